/*
 * Empty class with no fields or methods, so its instances carry no state.
 */
package com.zaldelor.resposmobile.beans.category;

public class Outlet {
}
