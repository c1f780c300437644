/*
 * Abstract base for the per-database readers of schemas, tables, columns and comments. The
 * constructor builds a JdbcTemplate from the connection settings, and subclasses run their queries
 * through it. The two concrete helpers fill in a column's Java and MyBatis types and run a
 * semicolon-separated script.
 */
package com.rallalia.codegenerator.service;

import com.rallalia.codegenerator.model.ColumnInfo;
import com.rallalia.codegenerator.model.DataBaseConnectInfo;
import com.rallalia.codegenerator.model.JavaTypeMap;
import com.rallalia.codegenerator.model.SqlDataTypeMap;
import com.rallalia.codegenerator.util.PublicUtil;

import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * 功能：	数据库工厂，各数据库的实现读取表及列的信息
 */
public abstract class BaseDatabaseFactory {

	/**
	 * Set once by the constructor and shared with subclasses; DriverManagerDataSource does no
	 * pooling, so each query opens a new connection.
	 */
	protected JdbcTemplate jdbcTemplate;

	public BaseDatabaseFactory(DataBaseConnectInfo dataBaseConnectInfo) {
		DriverManagerDataSource dataSource = new DriverManagerDataSource();
		dataSource.setDriverClassName(dataBaseConnectInfo.getDriver());
		// getPassword trims the url as well, so it is read first
		String password = dataBaseConnectInfo.getPassword();
		dataSource.setUrl(dataBaseConnectInfo.getUrl());
		dataSource.setUsername(dataBaseConnectInfo.getUserId());
		dataSource.setPassword(password);
		jdbcTemplate = new JdbcTemplate(dataSource);
	}

	/** 获取表的所有列信息 */
	public abstract List<ColumnInfo> getColumnByName(String dbName, String tableName);

	/** 获取所有数据库 */
	public abstract List<String> getDataBase();

	/** 获取数据库下的所有表 */
	public abstract List<String> getTableByDB(String db);

	/** 获取表注释 */
	public abstract String getTableComment(String dbName, String tableName);

	/** 获取列类型对应的JSP校验类型 */
	public abstract String getJspDataType(String dbdataType);

	/** 生成基础表 */
	public abstract void getBaseTableScript();

	/**
	 * 补全列的java类型、mybatis类型及java类型的首字母大写与其余小写
	 */
	public ColumnInfo richCloumnInfo(ColumnInfo columnInfo, String dbType) {
		String javaDataType = JavaTypeMap.getJavaDataType(columnInfo.getDbDataType(), dbType);
		columnInfo.setJavaDataType(javaDataType);
		columnInfo.setMyBatisDataType(SqlDataTypeMap.getSqlDataType(columnInfo.getDbDataType(), dbType));
		// Example: BigDecimal becomes java.math.BigDecimal and String becomes java.lang.String,
		// while java.util.Date (it has a dot), byte[] and boolean (lower-case start) keep their
		// names.
		String javaFullName = javaDataType;
		// Qualified names, primitives and arrays stay as they are.
		if ("BigDecimal".equals(javaDataType)) {
			javaFullName = "java.math.BigDecimal";
		} else if (!javaDataType.contains(".") && !javaDataType.endsWith("[]") && Character.isUpperCase(javaDataType.charAt(0))) {
			javaFullName = "java.lang." + javaDataType;
		}
		columnInfo.setJavaFullName(javaFullName);
		// Both parts come from the short type name, so java.util.Date gives J and ava.util.date;
		// the type map must return a non-empty name, because charAt(0) and substring(1) read its
		// first character.
		columnInfo.setJavaFirstUpCase(javaDataType.substring(0, 1).toUpperCase());
		columnInfo.setJavaOhterLowCase(javaDataType.substring(1).toLowerCase());
		return columnInfo;
	}

	/**
	 * 执行一个基础表脚本中以分号分隔的语句
	 */
	public void exeBaseTableSql(String sql) {
		// Blank pieces, such as the text after a trailing semicolon, are skipped rather than sent
		// to the database.
		for (String statement : sql.split(";")) {
			if (!PublicUtil.checkEmptyString(statement)) {
				jdbcTemplate.execute(statement);
			}
		}
	}
}
