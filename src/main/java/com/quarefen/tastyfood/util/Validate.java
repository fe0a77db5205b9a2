package com.quarefen.tastyfood.util;

/**
 * The older pages' name for utils.Validate (mobile number check, service times as dates).
 */
public class Validate extends com.quarefen.tastyfood.utils.Validate {
}
