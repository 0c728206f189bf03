/*
 * Four stages, declared in the order start, info, data, end.
 */
package com.brinofen.phone.core.voice.model;

public enum ProductStage {
	ProductStart, ProductInfo, ProductData, ProductEnd;
}
