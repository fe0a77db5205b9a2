package com.quarefen.tastyfood.bean;

/**
 * The content of a scanned code.
 */
public class QRCode extends Entity {
    private String Code;

    public String getCode() {
        return Code;
    }

    public QRCode(String code) {
        this.Code = code;
    }
}
