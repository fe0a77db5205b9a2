// Stand-in for Getui one-click login's auth page theme. The auth page is never shown here, so the
// builder takes the settings the app makes and keeps none of them.
package com.g.gysdk.cta;

public class ELoginThemeConfig {
    public static class Builder {
        public ELoginThemeConfig build() {
            return new ELoginThemeConfig();
        }

        public Builder setStatusBarColor(int value) {
            return this;
        }

        public Builder setNavigationBarColor(int value) {
            return this;
        }

        public Builder setLightColor(boolean value) {
            return this;
        }

        public Builder setNavTextColor(int value) {
            return this;
        }

        public Builder setNavReturnImgPath(String value) {
            return this;
        }

        public Builder setAuthNavHeight(int value) {
            return this;
        }

        public Builder setReturnImgWidth(int value) {
            return this;
        }

        public Builder setReturnImgHeight(int value) {
            return this;
        }

        public Builder setLogoImgPath(String value) {
            return this;
        }

        public Builder setLogoHeight(int value) {
            return this;
        }

        public Builder setLogoWidth(int value) {
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            return this;
        }

        public Builder setNumberSize(int value) {
            return this;
        }

        public Builder setNumberColor(int value) {
            return this;
        }

        public Builder setSwitchAccHidden(boolean value) {
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            return this;
        }

        public Builder setLoginImgPath(String value) {
            return this;
        }

        public Builder setLoginButtonText(String value) {
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            return this;
        }

        public Builder setLogBtnWidth(int value) {
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            return this;
        }

        public Builder setPrivacyOffsetX(int value) {
            return this;
        }

        public Builder setClause_name(String value) {
            return this;
        }

        public Builder setClause_url(String value) {
            return this;
        }

        public Builder setClause_name_two(String value) {
            return this;
        }

        public Builder setClause_url_two(String value) {
            return this;
        }

        public Builder setClauseColor(int value) {
            return this;
        }

        public Builder setPrivacyClausetextSize(int value) {
            return this;
        }

        public Builder setPrivacyLayoutWidth(int value) {
            return this;
        }

        public Builder setShowPrivacyUncheckedToast(boolean value) {
            return this;
        }

        public Builder setUseNormalWebActivity(boolean value) {
            return this;
        }

        public Builder setPrivacyOffsetY(int value) {
            return this;
        }

        public Builder setPrivacyOffsetY_B(int value) {
            return this;
        }

        public Builder setPrivacyTextView(String begin, String and1, String and2, String end) {
            return this;
        }

        /**
         * The checked flag is dropped, and GYManager.isPrivacyChecked returns false whatever is
         * passed; Getui's auth page starts its privacy box in the given state.
         */
        public Builder setPrivacyCheckBox(String uncheckedImg, String checkedImg, boolean checked, int width, int height) {
            return this;
        }
    }
}
