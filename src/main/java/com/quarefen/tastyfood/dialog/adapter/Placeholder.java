/*
 * Empty class with no fields or methods.
 */
package com.quarefen.tastyfood.dialog.adapter;

public class Placeholder {

}
