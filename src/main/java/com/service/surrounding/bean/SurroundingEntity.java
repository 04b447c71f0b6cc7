package com.service.surrounding.bean;

/**
 * One place near the current city.
 */
public class SurroundingEntity {
}
