package com.quarefen.tastyfood.bean;

/**
 * A new customer privilege shown in the privilege dialog.
 */
public class NewPrivilegeInfo extends Entity {
    /** The privilege's texts and the page its button opens. */
    public static class NewPrivilegeInfoData extends Entity {
        private String Title;
        private String Content;
        private String Unit;
        private String Detail;
        private String ToAddress;

        public String getTitle() {
            return Title;
        }

        public String getContent() {
            return Content;
        }

        public String getUnit() {
            return Unit;
        }

        public String getDetail() {
            return Detail;
        }

        public String getToAddress() {
            return ToAddress;
        }
    }

}
