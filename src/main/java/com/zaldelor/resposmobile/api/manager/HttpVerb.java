package com.zaldelor.resposmobile.api.manager;

/**
 * Names four HTTP methods; NetworkManager acts only on GET and POST.
 */
public enum HttpVerb {
	
	GET, POST, PUT, DELETE 

}
