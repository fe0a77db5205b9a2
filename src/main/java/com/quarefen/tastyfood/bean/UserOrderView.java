package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * An order's summary as the payment result page shows it: the two buttons at the top (their
 * captions and routes) and the money lines of the order.
 */
public class UserOrderView extends Entity {
    private List<HeadsDTO> heads;
    private List<LinesDTO> lines;

    public List<HeadsDTO> getHeads() {
        return heads;
    }

    public List<LinesDTO> getLines() {
        return lines;
    }

    /** A button of the result page. */
    public static class HeadsDTO extends Entity {
        private String caption;
        private String goTo;

        public String getCaption() {
            return caption;
        }

        public String getGoTo() {
            return goTo;
        }
    }

    /** A line of the order: title, amount and an optional note under it. */
    public static class LinesDTO extends Entity {
        private String title;
        private String content;
        private String subTitle;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getSubTitle() {
            return subTitle;
        }
    }
}
