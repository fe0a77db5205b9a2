package com.quarefen.tastyfood.bean;

/*{
    "Error": 0,
    "Message": "操作成功",
    "Data": {
        "homePagePanel": {
            "underlineSwitch": true, 底部横线是否打开
            "superscriptSwitch": false, 角标是否打开
            "itemSelectedSwitch": true, 选中文字点击效果
            "selectedTextColor": "#50b200", 选中颜色
            "regularTextColor": "#f9f9f9", 常态颜色
            "selectedBackgroundColor": null, 选中底色
        },
        "bottomNavigation": {
            "underlineSwitch": true, 底部横线是否打开
            "superscriptSwitch": false, 角标是否打开
            "itemSelectedSwitch": true, 选中文字点击效果
            "selectedTextColor": "#50b200", 选中颜色
            "regularTextColor": "#999999", 常态颜色
            "selectedBackgroundColor": null, 选中底色
        }
    },
    "Exception": null
}*/
public class HomeNewConfigNetBean {

    /**
     * Error : 0
     * Message : 操作成功
     * Data : {"homePagePanel":{"underlineSwitch":true,"superscriptSwitch":false,"itemSelectedSwitch":true,"selectedTextColor":"#50b200","regularTextColor":"#f9f9f9","selectedBackgroundColor":null},"bottomNavigation":{"underlineSwitch":true,"superscriptSwitch":false,"itemSelectedSwitch":true,"selectedTextColor":"#50b200","regularTextColor":"#999999","selectedBackgroundColor":null}}
     * Exception : null
     */

    private int Error;
    private String Message;
    private DataBean Data;
    /**
     * Untyped, because the sample only ever carries null here.
     */
    private Object Exception;

    /**
     * Same wrapper shape as the other responses here: Error, Message, Data and Exception, named
     * with the keys' exact case.
     */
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
     * Both panels reuse HomeConfigNetBean.DataBean. A field added or renamed there changes what
     * homePagePanel and bottomNavigation can both hold.
     */
    public static class DataBean {
        /**
         * underlineSwitch : true
         * superscriptSwitch : false
         * itemSelectedSwitch : true
         * selectedTextColor : #50b200
         * regularTextColor : #f9f9f9
         * selectedBackgroundColor : null
         */

        private HomeConfigNetBean.DataBean homePagePanel;
        /**
         * Null when the response omits bottomNavigation, and the same holds for homePagePanel.
         */
        private HomeConfigNetBean.DataBean bottomNavigation;

        public HomeConfigNetBean.DataBean getHomePagePanel() {
            return homePagePanel;
        }

        public void setHomePagePanel(HomeConfigNetBean.DataBean homePagePanel) {
            this.homePagePanel = homePagePanel;
        }

        public HomeConfigNetBean.DataBean getBottomNavigation() {
            return bottomNavigation;
        }

        public void setBottomNavigation(HomeConfigNetBean.DataBean bottomNavigation) {
            this.bottomNavigation = bottomNavigation;
        }
    }
}
