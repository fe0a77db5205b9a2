/*
 * An empty class with no members or behaviour.
 */
package com.quarefen.tastyfood;

public class Reserved {
}
