package com.quarefen.tastyfood.bean;

/**
 * A line of text with the range [Start, End) shown in red; 0..0 means no highlight.
 */
public class LineTextStyle extends Entity {
    private String Str;
    private int Start;
    private int End;

    public String getStr() {
        return Str;
    }

    public int getStart() {
        return Start;
    }

    public int getEnd() {
        return End;
    }

    public LineTextStyle(String str, int start, int end) {
        this.Str = str;
        this.Start = start;
        this.End = end;
    }
}
