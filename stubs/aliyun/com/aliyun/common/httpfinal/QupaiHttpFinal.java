// Stand-in for Aliyun common's QupaiHttpFinal: the SDK's own HTTP client is not needed here, so
// initialising it does nothing.
package com.aliyun.common.httpfinal;

public class QupaiHttpFinal {
    private static final QupaiHttpFinal INSTANCE = new QupaiHttpFinal();

    public static QupaiHttpFinal getInstance() {
        return INSTANCE;
    }

    public void initOkHttpFinal() {
    }
}
