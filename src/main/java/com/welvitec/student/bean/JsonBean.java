/*
 * Models one province from a bundled file as a three-level tree: the province name, its cities,
 * and for each city a plain list of district names.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 省市区，解析 assets/province.json
 */
public class JsonBean {

    private String name;//省
    private List<CityBean> city;//市

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public static class CityBean {

        private String name;//市
        /**
         * Districts are bare strings, not objects, so they carry no id or further nesting.
         */
        private List<String> area;//区

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
