/*
 * Response that carries a product's id, name, type and version as public strings.
 */
package com.brinofen.phone.core.voice.model;

public class ProductDetails extends BaseResponse {
	public String productId;
	public String productName;
	public String productType;
	public String productVersion;
}
