// Stand-in for Baidu ASR's recognition result (the app only passes it on).
package com.baidu.aip.asrwakeup3.core.recog;

public class RecogResult {
}
