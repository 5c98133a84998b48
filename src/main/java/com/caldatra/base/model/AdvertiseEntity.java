package com.caldatra.base.model;

import java.io.Serializable;

/**
 * One entry of the advertisement list that ShareAppUtils caches; no field of it is read.
 */
public class AdvertiseEntity implements Serializable {
}
