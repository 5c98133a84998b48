/*
 * Declares an empty final class with no fields or methods.
 */
package cn.hutool.core.util;

public final class o000oOoO {
}
