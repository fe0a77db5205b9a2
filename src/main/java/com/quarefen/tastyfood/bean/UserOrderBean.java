/*
 * Carries the data of an order section as plain mutable properties: two ids of the order and a
 * list of rows. Rows are LinesBean objects and nest: a row holds child rows in items and details,
 * and a product row holds ProductBean entries whose price is again a LinesBean, so the same row
 * type recurs at every depth. Every accessor only reads or writes its field. Nothing validates,
 * derives or copies, so a list passed to a setter is kept by reference and later changes to it
 * show through.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * One section (card) of the order list or order detail as orderView/list answers it: its rows
 * (lines, each told apart by name) and the order it belongs to.
 */
public class UserOrderBean extends Entity {

    /**
     * Numeric id of the order. As a long it reads 0 until set, and this class does not tell 0
     * apart from a real id.
     */
    private long orderId;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    /**
     * Text id of the same order, null until set. Nothing keeps it in step with orderId, so a
     * caller that sets one must set the other itself.
     */
    private String orderGuid;

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    /**
     * Rows of this section, null until set, so callers must check for null before iterating.
     */
    private List<LinesBean> lines;

    public List<LinesBean> getLines() {
        return lines;
    }

    public void setLines(List<LinesBean> lines) {
        this.lines = lines;
    }

    /**
     * One row of a section; name says which view shows it ("number", "product", "pay", "box"...).
     */
    public class LinesBean {

        /**
         * LinesBean is a non-static inner class, so every instance holds a hidden reference to a
         * UserOrderBean, and code that builds one writes order.new LinesBean(). The name field is
         * the only one that tells rows apart. Nothing here checks which other fields a row fills,
         * so for any name a field may be null or at its default.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * title and content are free text with no format enforced. The separate boxTitle,
         * orderMoneyTitle, delayTitle and passwordTitle fields mean one row can carry several
         * titles at once.
         */
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        private String label;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * Status text of the order; orderStatusHighlight is its own Boolean flag, and the two are
         * set independently.
         */
        private String orderStatus;

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        private String description;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        private String city;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        private String productInfo;

        public String getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(String productInfo) {
            this.productInfo = productInfo;
        }

        /**
         * The order total is held as text, not a number, so it must be parsed before any
         * arithmetic or comparison.
         */
        private String orderTotal;

        public String getOrderTotal() {
            return orderTotal;
        }

        public void setOrderTotal(String orderTotal) {
            this.orderTotal = orderTotal;
        }

        /**
         * quantity is a String here but an int in ProductBean, so convert when moving a count
         * between the two.
         */
        private String quantity;

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        private String overBookTip;

        public String getOverBookTip() {
            return overBookTip;
        }

        public void setOverBookTip(String overBookTip) {
            this.overBookTip = overBookTip;
        }

        private String boxTitle;

        public String getBoxTitle() {
            return boxTitle;
        }

        public void setBoxTitle(String boxTitle) {
            this.boxTitle = boxTitle;
        }

        private String orderMoneyTitle;

        public String getOrderMoneyTitle() {
            return orderMoneyTitle;
        }

        public void setOrderMoneyTitle(String orderMoneyTitle) {
            this.orderMoneyTitle = orderMoneyTitle;
        }

        private String tip;

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        /**
         * delayLabel, delayTitle and delayReason are three independent strings; none is filled
         * from another.
         */
        private String delayLabel;

        public String getDelayLabel() {
            return delayLabel;
        }

        public void setDelayLabel(String delayLabel) {
            this.delayLabel = delayLabel;
        }

        private String delayTitle;

        public String getDelayTitle() {
            return delayTitle;
        }

        public void setDelayTitle(String delayTitle) {
            this.delayTitle = delayTitle;
        }

        private String delayReason;

        public String getDelayReason() {
            return delayReason;
        }

        public void setDelayReason(String delayReason) {
            this.delayReason = delayReason;
        }

        private String subLabel;

        public String getSubLabel() {
            return subLabel;
        }

        public void setSubLabel(String subLabel) {
            this.subLabel = subLabel;
        }

        private String compensation;

        public String getCompensation() {
            return compensation;
        }

        public void setCompensation(String compensation) {
            this.compensation = compensation;
        }

        private String route;

        public String getRoute() {
            return route;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        /**
         * The ship time is kept as unparsed text, with no date type or format enforced.
         */
        private String originShipTime;

        public String getOriginShipTime() {
            return originShipTime;
        }

        public void setOriginShipTime(String originShipTime) {
            this.originShipTime = originShipTime;
        }

        /**
         * password and passwordTitle are plain strings like the rest, and nothing here masks or
         * clears them.
         */
        private String password;

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        private String passwordTitle;

        public String getPasswordTitle() {
            return passwordTitle;
        }

        public void setPasswordTitle(String passwordTitle) {
            this.passwordTitle = passwordTitle;
        }

        /**
         * The four flags from here down to orderStatusHighlight are Boolean objects and stay null
         * when unset. Unboxing a null into boolean throws NullPointerException, so test them with
         * Boolean.TRUE.equals(...).
         */
        private Boolean showUnderline;

        public Boolean getShowUnderline() {
            return showUnderline;
        }

        public void setShowUnderline(Boolean showUnderline) {
            this.showUnderline = showUnderline;
        }

        private Boolean canCopy;

        public Boolean getCanCopy() {
            return canCopy;
        }

        public void setCanCopy(Boolean canCopy) {
            this.canCopy = canCopy;
        }

        private Boolean contentHighlight;

        public Boolean getContentHighlight() {
            return contentHighlight;
        }

        public void setContentHighlight(Boolean contentHighlight) {
            this.contentHighlight = contentHighlight;
        }

        private Boolean orderStatusHighlight;

        public Boolean getOrderStatusHighlight() {
            return orderStatusHighlight;
        }

        public void setOrderStatusHighlight(Boolean orderStatusHighlight) {
            this.orderStatusHighlight = orderStatusHighlight;
        }

        /**
         * From here on the flags are primitive booleans, which default to false, so an unset flag
         * and a false one look the same.
         */
        private boolean up;

        public boolean isUp() {
            return up;
        }

        public void setUp(boolean up) {
            this.up = up;
        }

        private boolean titleHighlight;

        public boolean isTitleHighlight() {
            return titleHighlight;
        }

        public void setTitleHighlight(boolean titleHighlight) {
            this.titleHighlight = titleHighlight;
        }

        private boolean jumpToLocation;

        public boolean isJumpToLocation() {
            return jumpToLocation;
        }

        public void setJumpToLocation(boolean jumpToLocation) {
            this.jumpToLocation = jumpToLocation;
        }

        /**
         * Width as a float, 0 when unset; this class fixes no unit for it.
         */
        private float labelWidth;

        public float getLabelWidth() {
            return labelWidth;
        }

        public void setLabelWidth(float labelWidth) {
            this.labelWidth = labelWidth;
        }

        /**
         * latitude and longitude are primitive doubles that default to 0.0, so a row without a
         * position reads as 0,0. jumpToLocation is a separate flag and is not derived from them.
         */
        private double latitude;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        private double longitude;

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        /**
         * Row id, 0 when unset and independent of the section's orderId.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Picture strings, null until set; the list is stored as given, not copied.
         */
        private List<String> pictures;

        public List<String> getPictures() {
            return pictures;
        }

        public void setPictures(List<String> pictures) {
            this.pictures = pictures;
        }

        /**
         * box is a list of strings with its caption in boxTitle, and both are null until set.
         */
        private List<String> box;

        public List<String> getBox() {
            return box;
        }

        public void setBox(List<String> box) {
            this.box = box;
        }

        /**
         * ProductBean is an inner class of LinesBean, so creating an entry needs a row instance,
         * as row.new ProductBean().
         */
        private List<ProductBean> productInfos;

        public List<ProductBean> getProductInfos() {
            return productInfos;
        }

        public void setProductInfos(List<ProductBean> productInfos) {
            this.productInfos = productInfos;
        }

        /**
         * Child rows of this row, so rows form a tree of any depth. Each level's list may be null,
         * and code that walks the tree recursively must check for that at every level.
         */
        private List<LinesBean> items;

        public List<LinesBean> getItems() {
            return items;
        }

        public void setItems(List<LinesBean> items) {
            this.items = items;
        }

        /**
         * A second child-row list, kept apart from items; a row may fill either, both or neither.
         */
        private List<LinesBean> details;

        public List<LinesBean> getDetails() {
            return details;
        }

        public void setDetails(List<LinesBean> details) {
            this.details = details;
        }

        /**
         * A product of a "product" row; price is a title/content row of its own.
         */
        public class ProductBean {

            /**
             * Product name text. Like every field of ProductBean, it stays null or at its default
             * until set.
             */
            private String productName;

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            private String pictureUrl;

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            private String typeName;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            private String outOfStockCompensateTip;

            public String getOutOfStockCompensateTip() {
                return outOfStockCompensateTip;
            }

            public void setOutOfStockCompensateTip(String outOfStockCompensateTip) {
                this.outOfStockCompensateTip = outOfStockCompensateTip;
            }

            /**
             * weight, weightPrice, actualWeight, actualWeightPrice and cleanWeight are all text,
             * not numbers, so comparing the ordered and actual weight means parsing both first.
             */
            private String weight;

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            private String weightPrice;

            public String getWeightPrice() {
                return weightPrice;
            }

            public void setWeightPrice(String weightPrice) {
                this.weightPrice = weightPrice;
            }

            private String actualWeight;

            public String getActualWeight() {
                return actualWeight;
            }

            public void setActualWeight(String actualWeight) {
                this.actualWeight = actualWeight;
            }

            private String actualWeightPrice;

            public String getActualWeightPrice() {
                return actualWeightPrice;
            }

            public void setActualWeightPrice(String actualWeightPrice) {
                this.actualWeightPrice = actualWeightPrice;
            }

            private String cleanWeight;

            public String getCleanWeight() {
                return cleanWeight;
            }

            public void setCleanWeight(String cleanWeight) {
                this.cleanWeight = cleanWeight;
            }

            /**
             * This route belongs to the product and is separate from the route of the row that
             * holds it.
             */
            private String route;

            public String getRoute() {
                return route;
            }

            public void setRoute(String route) {
                this.route = route;
            }

            private int productId;

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            /**
             * status is an int code that defaults to 0; this class defines none of its values.
             */
            private int status;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Count as an int, 0 when unset, unlike the String quantity of LinesBean.
             */
            private int quantity;

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            /**
             * standard and max are primitive, so an unset value reads as false.
             */
            private boolean standard;

            public boolean isStandard() {
                return standard;
            }

            public void setStandard(boolean standard) {
                this.standard = standard;
            }

            private boolean max;

            public boolean isMax() {
                return max;
            }

            public void setMax(boolean max) {
                this.max = max;
            }

            /**
             * Price as a full LinesBean, null until set. Being a row, it may also carry its own
             * items and details.
             */
            private LinesBean price;

            public LinesBean getPrice() {
                return price;
            }

            public void setPrice(LinesBean price) {
                this.price = price;
            }
        }
    }
}
