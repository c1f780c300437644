/*
 * Holds one database column's metadata together with its mapped Java and MyBatis types and name
 * forms already split for templates; it is a plain bean with no logic beyond getters and setters.
 */
package com.rallalia.codegenerator.model;

/**
 * 功能：	列属性实体
 */
public class ColumnInfo {
	
	private String tableSchema;   // 所属数据库
	
	private String tableName;		// 所属表
	
	private String columnName; 		// 数据库内部的属性名
	
	/**
	 * Boxed Integer, so order and length stay null until set, whereas isPK defaults to false.
	 */
	private Integer order;			// 列顺序
	
	private String dbDataType;	    // 数据库列类型
	
	private String javaDataType;	// java属性类型
	
	private String myBatisDataType; // mybatis属性类型
	
	private Integer length;			// 属性长度
	
	/**
	 * Under JavaBeans naming the getter getIsPK exposes a read-only property isPK while setPK
	 * defines a write-only property PK, so bean introspection treats them as two separate
	 * properties.
	 */
	private boolean isPK;			// 是否是主键（默认只有单主键）
	
	private String upCaseFist;		// 首字母大写
	
	private String lowCaseOther;	// 除开首字母外部小写
	
	private String columnComment;	// 属性名称（是ColumnName对应的注释）
	
	/**
	 * javaFirstUpCase and javaOhterLowCase split the Java type name the way upCaseFist and
	 * lowCaseOther split the column name; nothing in this class keeps them consistent with
	 * javaDataType.
	 */
	private String javaFirstUpCase; // JavaType首字母大写
	private String javaOhterLowCase;// JavaType除开首字母外小写
	private String dataType; 		// 数据库(DataType)类型
	private String javaFullName;// javaType上最完整的类型(带有包类型)
	
	/**
	 * Setters store values as given, with no trimming or validation, unlike those of
	 * DataBaseConnectInfo.
	 */
	public String getTableSchema() {
		return tableSchema;
	}
	public void setTableSchema(String tableSchema) {
		this.tableSchema = tableSchema;
	}
	public String getTableName() {
		return tableName;
	}
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	public String getColumnName() {
		return columnName;
	}
	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}
	public Integer getOrder() {
		return order;
	}
	public void setOrder(Integer order) {
		this.order = order;
	}
	public String getDbDataType() {
		return dbDataType;
	}
	public void setDbDataType(String dbDataType) {
		this.dbDataType = dbDataType;
	}
	public String getJavaDataType() {
		return javaDataType;
	}
	public void setJavaDataType(String javaDataType) {
		this.javaDataType = javaDataType;
	}
	public String getMyBatisDataType() {
		return myBatisDataType;
	}
	public void setMyBatisDataType(String myBatisDataType) {
		this.myBatisDataType = myBatisDataType;
	}
	public Integer getLength() {
		return length;
	}
	public void setLength(Integer length) {
		this.length = length;
	}
	public boolean getIsPK() {
		return isPK;
	}
	public void setPK(boolean isPK) {
		this.isPK = isPK;
	}
	public String getUpCaseFist() {
		return upCaseFist;
	}
	public void setUpCaseFist(String upCaseFist) {
		this.upCaseFist = upCaseFist;
	}
	public String getLowCaseOther() {
		return lowCaseOther;
	}
	public void setLowCaseOther(String lowCaseOther) {
		this.lowCaseOther = lowCaseOther;
	}
	public String getColumnComment() {
		return columnComment;
	}
	public void setColumnComment(String columnComment) {
		this.columnComment = columnComment;
	}
	public String getJavaFirstUpCase() {
		return javaFirstUpCase;
	}
	public void setJavaFirstUpCase(String javaFirstUpCase) {
		this.javaFirstUpCase = javaFirstUpCase;
	}
	public String getJavaOhterLowCase() {
		return javaOhterLowCase;
	}
	public void setJavaOhterLowCase(String javaOhterLowCase) {
		this.javaOhterLowCase = javaOhterLowCase;
	}
	public String getJavaFullName() {
		return javaFullName;
	}
	public void setJavaFullName(String javaFullName) {
		this.javaFullName = javaFullName;
	}
	public String getDataType() {
		return dataType;
	}
	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
	
}
