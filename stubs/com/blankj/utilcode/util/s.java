/*
 * Stand-in for a type under a shrunk name that the maker's permission prompt hands to
 * StkPermissionHelper.a (not served by any registry); the prompt is not rebuilt.
 */
package com.blankj.utilcode.util;

public class s {
}
