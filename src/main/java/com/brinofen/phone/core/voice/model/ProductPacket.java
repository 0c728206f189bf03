/*
 * Staged product response. The constructor sets only the stage, so info and data start out null.
 */
package com.brinofen.phone.core.voice.model;

public class ProductPacket extends BaseResponse {
	public ProductStage stage;
	public ProductDetails info;
	public byte[] data;

	public ProductPacket(ProductStage stage) {
		this.stage = stage;
	}
}
