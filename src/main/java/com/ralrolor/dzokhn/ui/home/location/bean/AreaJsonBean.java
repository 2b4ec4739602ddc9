/*
 * Models the bundled area file as a three-level tree: provinces, their cities, and each city's
 * districts, every level with a name and an int id. Every level is Serializable, so a city list
 * can travel inside a serialized argument, which is where CityChoiseFragment reads it from.
 */
package com.ralrolor.dzokhn.ui.home.location.bean;

import java.io.Serializable;
import java.util.List;

/**
 * assets/area.json的一个省：省名与id、下辖城市，城市下为区县（areaId）
 */
public class AreaJsonBean implements Serializable {
    private String province;
    private int provinceId;
    /**
     * There is no setter, so the city list is filled only when the file is parsed.
     */
    private List<CityBean> city;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public List<CityBean> getCity() {
        return city;
    }

    /**
     * Must stay Serializable: it sits in the list inside the argument bean, and a non-serializable
     * element would make that serialization fail.
     */
    public static class CityBean implements Serializable {
        private String city;
        private int cityId;
        private List<DistrictBean> district;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public List<DistrictBean> getDistrict() {
            return district;
        }

        public static class DistrictBean implements Serializable {
            private String district;
            private int areaId;

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public int getAreaId() {
                return areaId;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }
        }
    }
}
