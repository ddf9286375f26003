/*
 * Plain data holder: each field is written and read only through its own setter and getter, with
 * no checks or conversion. Null strings pass through unchanged, and the int fields read 0 until
 * they are set.
 */
package com.zd.windinfo.gourdcarclient.bean;

public class DriverLocListModel {

        private String createTime;
        /**
         * Params declares no fields, so this reference holds either an empty object or null.
         */
        private Params params;
        /**
         * Int fields that are never set, such as this one and status, read 0.
         */
        private int driverId;
        private String addr;
        /**
         * addrIp is set separately from addr; neither value is derived from the other.
         */
        private String addrIp;
        private int status;
        private String djDriver;
        /**
         * Kept as a String, so callers that need a number must parse it.
         */
        private String distance;
        private String ids;
        private String type;
        /**
         * type and type1 are independent strings; setting one leaves the other unchanged.
         */
        private String type1;

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
        public String getCreateTime() {
            return createTime;
        }

        public void setParams(Params params) {
            this.params = params;
        }
        public Params getParams() {
            return params;
        }

        public void setDriverId(int driverId) {
            this.driverId = driverId;
        }
        public int getDriverId() {
            return driverId;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }
        public String getAddr() {
            return addr;
        }

        public void setAddrIp(String addrIp) {
            this.addrIp = addrIp;
        }
        public String getAddrIp() {
            return addrIp;
        }

        public void setStatus(int status) {
            this.status = status;
        }
        public int getStatus() {
            return status;
        }

        public void setDjDriver(String djDriver) {
            this.djDriver = djDriver;
        }
        public String getDjDriver() {
            return djDriver;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
        public String getDistance() {
            return distance;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }
        public String getIds() {
            return ids;
        }

        public void setType(String type) {
            this.type = type;
        }
        public String getType() {
            return type;
        }

        public void setType1(String type1) {
            this.type1 = type1;
        }
        public String getType1() {
            return type1;
        }



}
