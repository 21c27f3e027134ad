package com.zaldelor.resposmobile.api.manager;

/**
 * Declares an empty class with no fields or methods.
 */
public class ApiHelper {

}
