/*
 * Adds nothing to SimpleBackActivity; it only gives that behaviour a separate activity class.
 */
package com.quarefen.tastyfood.ui;

public class SingleTaskBackActivity extends SimpleBackActivity {
}
