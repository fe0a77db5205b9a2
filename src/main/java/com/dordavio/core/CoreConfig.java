/*
 * Holds one compile-time flag, DEBUG, fixed to false for the core module.
 */
package com.dordavio.core;

/**
 * 底层模块统一配置
 */
public final class CoreConfig {
    public final static boolean DEBUG = false;
}
