/*
 * Holds an empty class with no fields or methods.
 */
package com.quarefen.tastyfood.fragment;

public class UserOrderUnzitiInvolveListFragment {
}
