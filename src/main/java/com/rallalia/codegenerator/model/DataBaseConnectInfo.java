/*
 * Holds the JDBC connection settings read from the configuration, along with the dbType values
 * FileGenerator uses to pick a database service.
 */
package com.rallalia.codegenerator.model;

import com.rallalia.codegenerator.util.PublicUtil;

public class DataBaseConnectInfo {
	
	/**
	 * FileGenerator compares dbType with these case-insensitively, so "MYSQL" in the configuration
	 * also selects MySQL.
	 */
	public static final String DBTYPE_MYSQL = "mysql";
	public static final String DBTYPE_ORACLE = "oracle";
	public static final String DBTYPE_SQL_SERVER = "SqlServer";
	public static final String DBTYPE_SQLITE = "sqlite";

	
	private String dbType; // 数据库类型
	
	private String schema; // 数据库
	
	private String  url; // jdbc连接地址
	
	private String userId; 
	
	private String password; 
	
	private String driver; 
	
	public DataBaseConnectInfo() {
		
	}

	/**
	 * The constructor stores values as given, so only the setters trim dbType, schema and driver.
	 */
	public DataBaseConnectInfo(String dbType, String schema, String url, String userId, String password, String driver) {
		super();
		this.dbType = dbType;
		this.schema = schema;
		this.url = url;
		this.userId = userId;
		this.password = password;
		this.driver = driver;
	}

	public String getDbType() {
		return dbType;
	}

	public void setDbType(String dbType) {
		if(!PublicUtil.checkEmptyString(dbType)){
			dbType = dbType.trim();
		}
		this.dbType = dbType;
	}

	public String getSchema() {
		return schema;
	}

	public void setSchema(String schema) {
		if(!PublicUtil.checkEmptyString(schema)){
			schema = schema.trim();
		}
		this.schema = schema;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Trimming happens lazily on read and overwrites the fields: when
	 * PublicUtil.checkEmptyString(password) is false, both password and url are trimmed, so url
	 * stays untrimmed until getPassword is first called.
	 */
	public String getPassword() {
		if(!PublicUtil.checkEmptyString(password)){
			if(!PublicUtil.checkEmptyString(url)){
				url = url.trim();
			}
			password = password.trim();
		}
		
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getDriver() {
		return driver;
	}

	public void setDriver(String driver) {
		if(!PublicUtil.checkEmptyString(driver)){
			driver = driver.trim();
		}
		this.driver = driver;
	}

}
