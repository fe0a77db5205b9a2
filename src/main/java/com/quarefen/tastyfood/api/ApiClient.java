package com.quarefen.tastyfood.api;

/**
 * The older name of {@link ApiRequests}: its callers reach the same requests through it.
 */
public class ApiClient extends ApiRequests {
}
