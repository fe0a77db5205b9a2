/*
 * Marks subclasses as Java-serializable while adding no fields or methods.
 */
package com.quarefen.tastyfood.bean;

import java.io.Serializable;

public class Base implements Serializable {
}
