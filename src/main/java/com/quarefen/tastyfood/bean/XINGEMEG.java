package com.quarefen.tastyfood.bean;

/**
 * Desc 信鸽消息实体
 */
public class XINGEMEG {
}
