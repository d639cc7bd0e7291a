/*
 * Holds the user's order list response: an envelope, a DataBean that wraps a list, and order items
 * that each carry payment and status fields plus an embedded course with a cover and title. Two
 * int fields drive what an item shows: ispay chooses between a continue-payment action and the
 * status text, and status 5 marks an order that can still be cancelled. Accessors only store and
 * return fields, so those rules live in whatever code reads them.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 我的订单 /user/getmyorderlist
 */
public class MyOrderListBean {

    private int code;//0 成功，10006 未登录或token失效
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String id;//订单id，订单详情用 getStringExtra 读取
            /**
             * An unset status reads 0, which is not 5, so that order is not treated as
             * cancellable.
             */
            private int status;//5待支付，可取消
            /**
             * An unset ispay reads 0, the awaiting-payment value, so an order whose ispay was
             * never set would show the continue-payment action.
             */
            private int ispay;//0待付款（显示继续支付），1已支付或已取消（显示status_text）
            private String status_text;//状态文字
            /**
             * pay_type is matched as display text, so only that exact string is recognised; any
             * other wording, or null, does not match it.
             */
            private String pay_type;//支付方式文字，"支付宝支付"走支付宝
            private String service_date;//服务期
            /**
             * is_permanent is a String, not an int or boolean: compare it with "1" using equals,
             * because == on strings checks identity.
             */
            private String is_permanent;//"1"永久有效
            private String create_time;//下单时间
            /**
             * The paid amount is text and must be parsed before any arithmetic.
             */
            private String pay_price;//实付
            /**
             * course is a nested object that stays null when it was never set, so
             * course.getTitle() needs a null check first.
             */
            private CourseBean course;//课程

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIspay() {
                return ispay;
            }

            public void setIspay(int ispay) {
                this.ispay = ispay;
            }

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public String getService_date() {
                return service_date;
            }

            public void setService_date(String service_date) {
                this.service_date = service_date;
            }

            public String getIs_permanent() {
                return is_permanent;
            }

            public void setIs_permanent(String is_permanent) {
                this.is_permanent = is_permanent;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getPay_price() {
                return pay_price;
            }

            public void setPay_price(String pay_price) {
                this.pay_price = pay_price;
            }

            public CourseBean getCourse() {
                return course;
            }

            public void setCourse(CourseBean course) {
                this.course = course;
            }

            public static class CourseBean {

                private String cover;//封面
                private String title;//标题

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
