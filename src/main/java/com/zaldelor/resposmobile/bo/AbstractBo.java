/*
 * Declares an empty base class with no fields or methods.
 */
package com.zaldelor.resposmobile.bo;

public class AbstractBo {
}
