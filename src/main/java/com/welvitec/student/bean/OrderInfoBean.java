/*
 * Holds one order's detail result: code and message report the outcome, and data carries the
 * order's id, status text, prices, time, payment method, permanence flag and a nested course with
 * a title and cover. Every price is a String, so sums or comparisons need parsing, and the
 * permanence flag is text rather than a boolean. Reading goes through getData() and its getters,
 * with getCourse() one level further for the course.
 */
package com.welvitec.student.bean;

/**
 * 订单详情 /user/getorderinfo
 */
public class OrderInfoBean {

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

        private String id;//订单id
        /**
         * Status is kept only as display text; no numeric status is stored, so logic keyed on
         * order state has only this text to test.
         */
        private String status_text;//状态文字
        /**
         * Paid, original and reduction prices are three separate Strings; nothing checks that,
         * e.g., original "100" minus reduction "20" equals paid "80", so each is shown as
         * received.
         */
        private String pay_price;//实付
        private String create_time;//下单时间
        private String pay_type;//支付方式
        /**
         * Compare with the String "1"; an int 1 or a boolean true will not match this field, and
         * an unset flag is null, not "0".
         */
        private String is_permanent;//"1"永久有效
        private String original_price;//原价
        private String reduction_price;//优惠
        /**
         * Null if never set, so chaining getCourse().getTitle() needs a guard first.
         */
        private CourseBean course;//课程

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getPay_price() {
            return pay_price;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getIs_permanent() {
            return is_permanent;
        }

        public void setIs_permanent(String is_permanent) {
            this.is_permanent = is_permanent;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getReduction_price() {
            return reduction_price;
        }

        public void setReduction_price(String reduction_price) {
            this.reduction_price = reduction_price;
        }

        public CourseBean getCourse() {
            return course;
        }

        public void setCourse(CourseBean course) {
            this.course = course;
        }

        public static class CourseBean {

            private String title;//标题
            private String cover;//封面

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }
        }
    }
}
