package com.rallalia.codegenerator.util;

import java.io.File;

/**
 * 功能：	文件及文件夹操作
 */
public class FileUtil {

	/**
	 * @param path 文件或文件夹路径
	 * @return 是否存在
	 */
	public static boolean isExistFile(String path) {
		return new File(path).exists();
	}

	/**
	 * Creates the folder with any missing parents.
	 * @param path 路径
	 * @param isFile true when path names a file, whose parent folder is then created
	 */
	public static boolean createFolder(String path, boolean isFile) {
		File folder = isFile ? new File(path).getParentFile() : new File(path);
		return folder == null || folder.isDirectory() || folder.mkdirs();
	}

	/**
	 * Rejects an output file whose name is empty or holds a character that file systems refuse.
	 * @throws IllegalArgumentException 文件名不合法
	 */
	public static void checkFileName(String fileName) {
		String name = new File(fileName).getName();
		if (PublicUtil.checkEmptyString(name) || name.matches(".*[\\\\/:*?\"<>|].*")) {
			throw new IllegalArgumentException("文件名不合法: " + fileName);
		}
	}
}
