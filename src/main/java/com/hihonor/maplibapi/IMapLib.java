package com.hihonor.maplibapi;

/**
 * Marks every implementation that MapLibEntry loads by name.
 */
public interface IMapLib {
}
