/*
 * Five levels, declared from DEBUG through FATAL, so the ordinal grows with the level.
 */
package com.dordavio.knight.config;

/**
 * 日志事件的重要级别
 */
public enum ImpLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL
}
