package com.rallalia.codegenerator.util;

import java.util.List;

/**
 * 功能：	公共校验方法
 */
public class PublicUtil {

	/**
	 * @return true when the string is null or holds only whitespace
	 */
	public static boolean checkEmptyString(String value) {
		return value == null || value.trim().isEmpty();
	}

	/**
	 * @return true when the list is null or has no element
	 */
	public static boolean checkEmptyList(List<?> list) {
		return list == null || list.isEmpty();
	}
}
