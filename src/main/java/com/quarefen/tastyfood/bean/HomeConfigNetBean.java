/*
 * Mirrors the home page configuration response: an envelope with an error code, message, exception
 * object and a DataBean payload. The payload holds page-wide background images, a skin, a list of
 * configuration items and a list of floors. Each floor (FloorInfoListBean) carries its own
 * configuration items and can nest two further floors, fixed and functions, of the same type. Each
 * configuration item (ConfigInfoListBean) holds pictures, titles, colors, jump settings, goods and
 * coupon lists and entrance links, and can turn itself into an AdvertisementBanner through
 * convertTo. PullDownAdBean holds the pull-down advertisement.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.bean.kotlin.HomeGoods;
import com.quarefen.tastyfood.bean.kotlin.NewMemberCoupon;
import com.quarefen.tastyfood.bean.kotlin.NewMemberGood;

import java.util.List;

public class HomeConfigNetBean {

    /**
     * Error is the response's numeric code. This class does not interpret it, and Message, Data
     * and Exception can be read without any check against it.
     */
    private int Error;
    private String Message;
    private DataBean Data;
    /**
     * Exception is typed as Object, so callers must check its runtime type before casting it.
     */
    private Object Exception;

    public int getError() {
        return Error;
    }

    public void setError(int Error) {
        this.Error = Error;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public Object getException() {
        return Exception;
    }

    public void setException(Object Exception) {
        this.Exception = Exception;
    }

    /**
     * Payload of the response. None of its fields is initialized, so every list and nested object
     * is null until set, and callers must check before iterating or dereferencing.
     */
    public static class DataBean {

        private String topFunctionPic;           // 顶部功能的背景图
        private String dynamicBackgroundPic;    // 全局背景图
        private String navigationBackgroundPic; // 导航背景图
        /**
         * type and backgroundType are plain ints whose values are not defined in this class; both
         * read 0 when never set.
         */
        private int type;
        private String name;
        /**
         * skinPic here is the page-level skin. Floors and configuration items each have their own
         * skinPic field, and this class makes none of them fall back to another.
         */
        private String skinPic;

        private int backgroundType;
        /**
         * The page-level configInfoList reuses the floor's nested item type, so page items and
         * floor items share one shape and both can go through convertTo.
         */
        private List<FloorInfoListBean.ConfigInfoListBean> configInfoList;
        private List<FloorInfoListBean> floorInfoList;
        /**
         * Written fully qualified although it is a sibling nested class; the short name
         * PullDownAdBean resolves to the same type inside DataBean.
         */
        private HomeConfigNetBean.DataBean.PullDownAdBean pullDownAd;

        public String getTopFunctionPic() {
            return topFunctionPic;
        }

        public void setTopFunctionPic(String topFunctionPic) {
            this.topFunctionPic = topFunctionPic;
        }

        public HomeConfigNetBean.DataBean.PullDownAdBean getPullDownAd() {
            return pullDownAd;
        }

        public void setPullDownAd(HomeConfigNetBean.DataBean.PullDownAdBean pullDownAd) {
            this.pullDownAd = pullDownAd;
        }

        public List<FloorInfoListBean> getFloorInfoList() {
            return floorInfoList;
        }

        public void setFloorInfoList(List<FloorInfoListBean> floorInfoList) {
            this.floorInfoList = floorInfoList;
        }

        public List<FloorInfoListBean.ConfigInfoListBean> getConfigInfoList() {
            return configInfoList;
        }

        public void setConfigInfoList(List<FloorInfoListBean.ConfigInfoListBean> configInfoList) {
            this.configInfoList = configInfoList;
        }

        public int getBackgroundType() {
            return backgroundType;
        }

        public void setBackgroundType(int backgroundType) {
            this.backgroundType = backgroundType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSkinPic() {
            return skinPic;
        }

        public void setSkinPic(String skinPic) {
            this.skinPic = skinPic;
        }

        public String getNavigationBackgroundPic() {
            return navigationBackgroundPic;
        }

        public void setNavigationBackgroundPic(String navigationBackgroundPic) {
            this.navigationBackgroundPic = navigationBackgroundPic;
        }

        public String getDynamicBackgroundPic() {
            return dynamicBackgroundPic;
        }

        public void setDynamicBackgroundPic(String dynamicBackgroundPic) {
            this.dynamicBackgroundPic = dynamicBackgroundPic;
        }

        /**
         * One floor of the page. fixed and functions are themselves FloorInfoListBean values, so a
         * floor can hold two sub-floors with their own items, skins, colors and names, and nothing
         * in this class limits how deep that nesting goes.
         */
        public static class FloorInfoListBean {
            private List<ConfigInfoListBean> configInfoList;
            private String name;
            private String skinPic; // 楼层背景图
            private String skinPicForFixAndFunction;  // 置顶背景图

            /**
             * A nested floor stores its own configInfoList and skinPic, and this class does not
             * copy or merge values between a floor and its nested floors.
             */
            private FloorInfoListBean fixed; // 楼层置顶的数据
            private FloorInfoListBean functions; // 功能的数据

            /**
             * Reads false when never set.
             */
            private boolean showWhiteBackground; // 是否有白色背景

            /**
             * A plain int whose values are not defined in this class; it reads 0 when never set.
             */
            private int type;
            private String cursorColor; // 楼层的滚动条颜色

            public String getSkinPicForFixAndFunction() {
                return skinPicForFixAndFunction;
            }

            public void setSkinPicForFixAndFunction(String skinPicForFixAndFunction) {
                this.skinPicForFixAndFunction = skinPicForFixAndFunction;
            }

            public FloorInfoListBean getFixed() {
                return fixed;
            }

            public void setFixed(FloorInfoListBean fixed) {
                this.fixed = fixed;
            }

            public FloorInfoListBean getFunctions() {
                return functions;
            }

            public void setFunctions(FloorInfoListBean functions) {
                this.functions = functions;
            }


            public boolean isShowWhiteBackground() {
                return showWhiteBackground;
            }

            public void setShowWhiteBackground(boolean showWhiteBackground) {
                this.showWhiteBackground = showWhiteBackground;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ConfigInfoListBean> getConfigInfoList() {
                return configInfoList;
            }

            public void setConfigInfoList(List<ConfigInfoListBean> configInfoList) {
                this.configInfoList = configInfoList;
            }

            public String getSkinPic() {
                return skinPic;
            }

            public void setSkinPic(String skinPic) {
                this.skinPic = skinPic;
            }

            public String getCursorColor() {
                return cursorColor;
            }

            public void setCursorColor(String cursorColor) {
                this.cursorColor = cursorColor;
            }

            /**
             * One configurable element of a floor or of the page: picture, titles and text,
             * colors, animation colors, jump target, ordering, size, and optional goods, coupon
             * and entrance lists. Colors, animations and picSize are kept as strings with no
             * parsing here, so a badly formed value only shows up in the code that reads it.
             */
            public static class ConfigInfoListBean {

                private String disablePic;
                /**
                 * disablePic sits beside iconPic and pic as a separate picture address; no getter
                 * chooses between them.
                 */
                private String iconPic; // 图标地址（特指滑动至顶部联动的图标）
                private String title;
                private String skinPic; // 背景图
                /**
                 * jumpType and jumpAddress together describe where the element leads. They are
                 * stored without validation, and convertTo copies both into the banner.
                 */
                private int jumpType;
                private String jumpAddress;
                /**
                 * orderIndex becomes the banner's display order in convertTo; nothing in this
                 * class sorts items by it.
                 */
                private int orderIndex;
                private String fontColor;
                private String pic;
                private String content;
                private String name;
                private int type;
                private String entrance;
                private String subTitle;
                /**
                 * modelId is a plain int with no values defined in this class and reads 0 when
                 * never set.
                 */
                private int modelId;
                private String contentFontColor;
                private String splitLineColor;
                /**
                 * picSize is a string while picHeight below is an int. They are separate fields,
                 * and neither is derived from the other here.
                 */
                private String picSize;
                private String colorSelected;

                /**
                 * All five animation fields are plain strings holding background colors for
                 * different scroll states. They are only stored and returned, and none is used by
                 * convertTo.
                 */
                private String recommendSelectedAnimation; // 上滑tab选中的背景色
                private String topSelectedAnimation; // 滑动至顶部联动的背景色
                private String recommendDownAnimation; // 下滑背景色
                private String topUpAnimation; // 下滑至顶部联动的背景色
                private String selectedAnimation; // 滑动至顶部tab选中的背景色

                private String titleColor;
                private String subTitleColor;
                private String backgroundColor;

                /**
                 * These three lists have no initial value and stay null unless set, so callers
                 * must check before reading their sizes.
                 */
                private List<HomeGoods> flashSaleGoodList;
                private List<NewMemberGood> newCustomerProductList; // 新用户特惠尝鲜 List
                private List<NewMemberCoupon> newCustomerCouponList; // 新客专享福利 List

                /**
                 * picHeight reads 0 when never set, so a height of 0 cannot be told apart from a
                 * missing one.
                 */
                private int picHeight;

                /**
                 * Entrance links for this element, each with its own title, jump settings and
                 * rank; the list is null until set.
                 */
                private List<EntranceList> entranceList;

                public int getPicHeight() {
                    return picHeight;
                }

                public void setPicHeight(int picHeight) {
                    this.picHeight = picHeight;
                }

                public String getDisablePic() {
                    return disablePic;
                }

                public void setDisablePic(String disablePic) {
                    this.disablePic = disablePic;
                }

                public String getIconPic() {
                    return iconPic;
                }

                public void setIconPic(String iconPic) {
                    this.iconPic = iconPic;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getSkinPic() {
                    return skinPic;
                }

                public void setSkinPic(String skinPic) {
                    this.skinPic = skinPic;
                }

                public int getJumpType() {
                    return jumpType;
                }

                public void setJumpType(int jumpType) {
                    this.jumpType = jumpType;
                }

                public String getJumpAddress() {
                    return jumpAddress;
                }

                public void setJumpAddress(String jumpAddress) {
                    this.jumpAddress = jumpAddress;
                }

                public int getOrderIndex() {
                    return orderIndex;
                }

                public void setOrderIndex(int orderIndex) {
                    this.orderIndex = orderIndex;
                }

                public String getFontColor() {
                    return fontColor;
                }

                public void setFontColor(String fontColor) {
                    this.fontColor = fontColor;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public List<EntranceList> getEntranceList() {
                    return entranceList;
                }

                public void setEntranceList(List<EntranceList> entranceList) {
                    this.entranceList = entranceList;
                }

                public List<HomeGoods> getFlashSaleGoodList() {
                    return flashSaleGoodList;
                }

                public void setFlashSaleGoodList(List<HomeGoods> flashSaleGoodList) {
                    this.flashSaleGoodList = flashSaleGoodList;
                }

                public String getEntrance() {
                    return entrance;
                }

                public void setEntrance(String entrance) {
                    this.entrance = entrance;
                }

                public String getSubTitle() {
                    return subTitle;
                }

                public void setSubTitle(String subTitle) {
                    this.subTitle = subTitle;
                }

                public int getModelId() {
                    return modelId;
                }

                public void setModelId(int modelId) {
                    this.modelId = modelId;
                }

                public String getContentFontColor() {
                    return contentFontColor;
                }

                public void setContentFontColor(String contentFontColor) {
                    this.contentFontColor = contentFontColor;
                }

                public String getSplitLineColor() {
                    return splitLineColor;
                }

                public void setSplitLineColor(String splitLineColor) {
                    this.splitLineColor = splitLineColor;
                }

                public String getPicSize() {
                    return picSize;
                }

                public void setPicSize(String picSize) {
                    this.picSize = picSize;
                }

                public String getColorSelected() {
                    return colorSelected;
                }

                public void setColorSelected(String colorSelected) {
                    this.colorSelected = colorSelected;
                }

                public String getRecommendSelectedAnimation() {
                    return recommendSelectedAnimation;
                }

                public void setRecommendSelectedAnimation(String recommendSelectedAnimation) {
                    this.recommendSelectedAnimation = recommendSelectedAnimation;
                }

                public String getTopSelectedAnimation() {
                    return topSelectedAnimation;
                }

                public void setTopSelectedAnimation(String topSelectedAnimation) {
                    this.topSelectedAnimation = topSelectedAnimation;
                }

                public String getRecommendDownAnimation() {
                    return recommendDownAnimation;
                }

                public void setRecommendDownAnimation(String recommendDownAnimation) {
                    this.recommendDownAnimation = recommendDownAnimation;
                }

                public String getTopUpAnimation() {
                    return topUpAnimation;
                }

                public void setTopUpAnimation(String topUpAnimation) {
                    this.topUpAnimation = topUpAnimation;
                }

                public String getSelectedAnimation() {
                    return selectedAnimation;
                }

                public void setSelectedAnimation(String selectedAnimation) {
                    this.selectedAnimation = selectedAnimation;
                }

                public String getTitleColor() {
                    return titleColor;
                }

                public void setTitleColor(String titleColor) {
                    this.titleColor = titleColor;
                }

                public String getSubTitleColor() {
                    return subTitleColor;
                }

                public void setSubTitleColor(String subTitleColor) {
                    this.subTitleColor = subTitleColor;
                }

                public String getBackgroundColor() {
                    return backgroundColor;
                }

                public void setBackgroundColor(String backgroundColor) {
                    this.backgroundColor = backgroundColor;
                }

                public List<NewMemberGood> getNewCustomerProductList() {
                    return newCustomerProductList;
                }

                public void setNewCustomerProductList(List<NewMemberGood> newCustomerProductList) {
                    this.newCustomerProductList = newCustomerProductList;
                }

                public List<NewMemberCoupon> getNewCustomerCouponList() {
                    return newCustomerCouponList;
                }

                public void setNewCustomerCouponList(List<NewMemberCoupon> newCustomerCouponList) {
                    this.newCustomerCouponList = newCustomerCouponList;
                }

                /**
                 * Builds an AdvertisementBanner from this item when clazz can hold one; for any
                 * other type it returns null, so callers must check the result.
                 */
                public <T> T convertTo(Class<T> clazz) {
                    T item = null;

                    // isAssignableFrom asks whether an AdvertisementBanner can be assigned to
                    // clazz, so the branch runs for AdvertisementBanner and for any of its
                    // supertypes. For example, convertTo(AdvertisementBanner.class) and
                    // convertTo(Object.class) both return a banner, while convertTo(String.class)
                    // skips the branch and returns null.
                    if (clazz.isAssignableFrom(AdvertisementBanner.class)) {
                        AdvertisementBanner banner = new AdvertisementBanner();
                        // pic becomes the picture URL, jumpAddress fills both jumpValue and
                        // jumpAddress, orderIndex becomes the display order and title the exposure
                        // title. All other fields of this item, including colors, animations and
                        // the lists, are left out of the banner.
                        banner.setPicUrl(pic);
                        banner.setJumpValue(jumpAddress);
                        banner.setDisplayOrder(orderIndex);
                        banner.setJumpType(jumpType);
                        banner.setJumpAddress(jumpAddress);
                        banner.setExpoTitle(title);
                        // The cast is unchecked, but it matches the branch condition: this code is
                        // reached only when clazz can take an AdvertisementBanner.
                        item = (T) banner;
                    }

                    return item;
                }

                /**
                 * One entrance link inside a configuration element: a title, a jump type and
                 * address, and elementRank, a plain int with no range rule in this class.
                 */
                public static class EntranceList {

                    private String title;
                    private String jumpAddress;
                    private int elementRank;
                    private int jumpType;

                    public int getElementRank() {
                        return elementRank;
                    }

                    public void setElementRank(int elementRank) {
                        this.elementRank = elementRank;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public int getJumpType() {
                        return jumpType;
                    }

                    public void setJumpType(int jumpType) {
                        this.jumpType = jumpType;
                    }

                    public String getJumpAddress() {
                        return jumpAddress;
                    }

                    public void setJumpAddress(String jumpAddress) {
                        this.jumpAddress = jumpAddress;
                    }
                }
            }
        }


        /**
         * The pull-down advertisement: a picture, a background skin picture, a title, and the jump
         * type and address to follow. DataBean holds a single reference to it, which is null when
         * the response carries none.
         */
        public static class PullDownAdBean {
            private String pic;
            private int jumpType;
            private String jumpAddress;
            private String skinPic;
            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public int getJumpType() {
                return jumpType;
            }

            public void setJumpType(int jumpType) {
                this.jumpType = jumpType;
            }

            public String getJumpAddress() {
                return jumpAddress;
            }

            public void setJumpAddress(String jumpAddress) {
                this.jumpAddress = jumpAddress;
            }

            public String getSkinPic() {
                return skinPic;
            }

            public void setSkinPic(String skinPic) {
                this.skinPic = skinPic;
            }
        }
    }
}
