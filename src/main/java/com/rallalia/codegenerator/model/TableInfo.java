/*
 * Describes one database table for code generation: its name, alias, module, comment and columns.
 * For each generated class (domain, vo, service, service impl, dao, mapper, web service, web
 * service impl, controller), it holds a package, a simple name and a fully qualified name. Related
 * tables are nested as further TableInfo objects in relationShip, each tagged through relate as
 * one-to-one or one-to-many, so a main table and its relations form a tree. The class only stores
 * values: every field starts null and is filled through setters, and no method derives one field
 * from another.
 */
package com.rallalia.codegenerator.model;

import java.util.List;

/**
 * No constructor is declared, so the default one leaves every field null; callers must set every
 * name, package and list they later read.
 */
public class TableInfo {

	/**
	 * Name suffixes kept as public constants. No method in this class appends them, so changing
	 * one affects only code that reads the constant.
	 */
	public static final String SUFFIX_DAO = "Dao";
	public static final String SUFFIX_MAPPER = "Mapper";
	public static final String SUFFIX_SERVICE = "Service";
	public static final String SUFFIX_SERVICEIMPL = "ServiceImpl";
	public static final String SUFFIX_WEBSERVICE = "WS";
	public static final String SUFFIX_WEBSERVICEIMPL = "WSImpl";
	public static final String SUFFIX_VO = "Vo";
	public static final String SUFFIX_CONTROLLER="Controller";
	private String tableName; // 对应的表名
	private String aliasName; // 表的别名（aliasName与主表的关系名称，如果是主表且无别名，则aliasName为null）
	private String module; //所属模块
	private String relate; //关联表与主表关系，值为1或者2
	/**
	 * Each entry is a full TableInfo that may hold its own relationShip list, so related tables
	 * nest to any depth. The field is null, not an empty list, until it is set.
	 */
	private List<TableInfo> relationShip; // 关联关系，一对多或一对一
	
	/**
	 * These are Integer while relate is a String such as "1", so relate.equals(RELATE_ONE_TO_ONE)
	 * is always false. Convert first: for example, Integer.valueOf("2") equals RELATE_ONE_TO_MANY.
	 */
	public static final Integer RELATE_ONE_TO_ONE=1;
	public static final Integer RELATE_ONE_TO_MANY=2;
	
	/**
	 * 数据库表对应生成的JAVA类
	 */
	private String domainName; // 对应的domain类名，不包含包名
	private String domainQualifiClassName; // 对应的domain的全限定名

	/**
	 * 数据库表对应生成的包信息
	 */
	private String domainPackage;
	/**
	 * Each package field is independent of the matching qualified-name field, so changing a
	 * package here does not update a qualified name already set.
	 */
	private String voPackage;
	private String servicePackage;
	private String serviceImplPackage;
	private String daoPackage;
	private String webServicePackage;
	private String webServiceImplPackage;
	private String mapperPackage;
	private String controllerPackage;

	private String voName; // 对应的DTO类名，不包含包名
	private String voQualifiClassName; // 对应的vo的全限定名

	private String serviceName; // 对应的service名，不包含包名
	private String serviceQualifiClassName; // 对应的service的全限定名

	private String serviceImplName; // 对应的serviceImpl名，不包含包名
	private String serviceImplQualifiClassName; // 对应的serviceImpl的全限定名


	private String daoName; // 对应的dao名，不包含包名
	private String daoQualifiClassName; // 对应的dao的全限定名
	private String mapperName; // 对应的dao mapper名，不包含包名
	private String mapperQualifiClassName; // 对应的mapper的全限定名
	
	private String tableComment; //表注释

	private String webServiceName; // 对应的WebService名，不包含包名
	private String webServiceQualifiClassName; // 对应的WebService的全限定名

	private String webServiceImplName; // 对应的WebServiceImpl名，不包含包名
	private String webServiceImplQualifiClassName; // 对应的WebServiceImpl的全限定名

	/**
	 * Same pairing as the other generated classes: the simple name here and the full name below
	 * are kept consistent only by whoever sets them.
	 */
	private String controllerName;
	private String controllerQualifiClassName;

	/**
	 * Package-private, unlike the other fields, so classes in this package can read or replace it
	 * without going through the accessors.
	 */
	List<ColumnInfo> columnInfos; // 表对应的所有列信息（包含别名表的）
	

	/**
	 * The accessors are plain reads and writes with no validation, so null or empty values pass
	 * through unchanged.
	 */
	public String getDomainPackage() {
		return domainPackage;
	}

	public void setDomainPackage(String domainPackage) {
		this.domainPackage = domainPackage;
	}

	public String getVoPackage() {
		return voPackage;
	}

	public void setVoPackage(String voPackage) {
		this.voPackage = voPackage;
	}

	public String getServicePackage() {
		return servicePackage;
	}

	public void setServicePackage(String servicePackage) {
		this.servicePackage = servicePackage;
	}

	public String getServiceImplPackage() {
		return serviceImplPackage;
	}

	public void setServiceImplPackage(String serviceImplPackage) {
		this.serviceImplPackage = serviceImplPackage;
	}

	public String getDaoPackage() {
		return daoPackage;
	}

	public void setDaoPackage(String daoPackage) {
		this.daoPackage = daoPackage;
	}

	public String getMapperPackage() {
		return mapperPackage;
	}

	public void setMapperPackage(String mapperPackage) {
		this.mapperPackage = mapperPackage;
	}

	public String getWebServicePackage() {
		return webServicePackage;
	}

	public void setWebServicePackage(String webServicePackage) {
		this.webServicePackage = webServicePackage;
	}

	public String getWebServiceImplPackage() {
		return webServiceImplPackage;
	}

	public void setWebServiceImplPackage(String webServiceImplPackage) {
		this.webServiceImplPackage = webServiceImplPackage;
	}

	public String getControllerPackage() {
		return controllerPackage;
	}

	public void setControllerPackage(String controllerPackage) {
		this.controllerPackage = controllerPackage;
	}
	
	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getAliasName() {
		return aliasName;
	}

	public void setAliasName(String aliasName) {
		this.aliasName = aliasName;
	}


	public String getModule() {
		return module;
	}

	public void setModule(String module) {
		this.module = module;
	}

	public String getRelate() {
		return relate;
	}

	/**
	 * Accepts any string; nothing here limits relate to the two values that the RELATE_ constants
	 * define.
	 */
	public void setRelate(String relate) {
		this.relate = relate;
	}	

	/**
	 * Returns the stored list itself, so adding to or removing from it changes this table's
	 * relations directly.
	 */
	public List<TableInfo> getRelationShip() {
		return relationShip;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later changes to that list show up
	 * through this object.
	 */
	public void setRelationShip(List<TableInfo> relationShip) {
		this.relationShip = relationShip;
	}

	public String getDomainName() {
		return domainName;
	}

	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	public String getDomainQualifiClassName() {
		return domainQualifiClassName;
	}

	public void setDomainQualifiClassName(String domainQualifiClassName) {
		this.domainQualifiClassName = domainQualifiClassName;
	}

	public String getVoName() {
		return voName;
	}

	public void setVoName(String voName) {
		this.voName = voName;
	}

	public String getVoQualifiClassName() {
		return voQualifiClassName;
	}

	public void setVoQualifiClassName(String voQualifiClassName) {
		this.voQualifiClassName = voQualifiClassName;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServiceQualifiClassName() {
		return serviceQualifiClassName;
	}

	public void setServiceQualifiClassName(String serviceQualifiClassName) {
		this.serviceQualifiClassName = serviceQualifiClassName;
	}

	public String getServiceImplName() {
		return serviceImplName;
	}

	public void setServiceImplName(String serviceImplName) {
		this.serviceImplName = serviceImplName;
	}

	public String getServiceImplQualifiClassName() {
		return serviceImplQualifiClassName;
	}

	public void setServiceImplQualifiClassName(String serviceImplQualifiClassName) {
		this.serviceImplQualifiClassName = serviceImplQualifiClassName;
	}

	public String getDaoName() {
		return daoName;
	}

	public void setDaoName(String daoName) {
		this.daoName = daoName;
	}

	public String getDaoQualifiClassName() {
		return daoQualifiClassName;
	}

	public void setDaoQualifiClassName(String daoQualifiClassName) {
		this.daoQualifiClassName = daoQualifiClassName;
	}

	public String getMapperName() {
		return mapperName;
	}

	public void setMapperName(String mapperName) {
		this.mapperName = mapperName;
	}

	public String getMapperQualifiClassName() {
		return mapperQualifiClassName;
	}

	public void setMapperQualifiClassName(String mapperQualifiClassName) {
		this.mapperQualifiClassName = mapperQualifiClassName;
	}

	public String getWebServiceName() {
		return webServiceName;
	}

	public void setWebServiceName(String webServiceName) {
		this.webServiceName = webServiceName;
	}

	public String getWebServiceQualifiClassName() {
		return webServiceQualifiClassName;
	}

	public void setWebServiceQualifiClassName(String webServiceQualifiClassName) {
		this.webServiceQualifiClassName = webServiceQualifiClassName;
	}

	public String getWebServiceImplName() {
		return webServiceImplName;
	}

	public void setWebServiceImplName(String webServiceImplName) {
		this.webServiceImplName = webServiceImplName;
	}

	public String getWebServiceImplQualifiClassName() {
		return webServiceImplQualifiClassName;
	}

	public void setWebServiceImplQualifiClassName(
			String webServiceImplQualifiClassName) {
		this.webServiceImplQualifiClassName = webServiceImplQualifiClassName;
	}

	public String getControllerName() {
		return controllerName;
	}

	public void setControllerName(String controllerName) {
		this.controllerName = controllerName;
	}

	public String getControllerQualifiClassName() {
		return controllerQualifiClassName;
	}

	public void setControllerQualifiClassName(String controllerQualifiClassName) {
		this.controllerQualifiClassName = controllerQualifiClassName;
	}

	/**
	 * Returns the live list, so a caller that adds or removes columns changes this table's column
	 * set.
	 */
	public List<ColumnInfo> getColumnInfos() {
		return columnInfos;
	}

	/**
	 * Stores the given reference as is; passing null makes later readers of getColumnInfos receive
	 * null.
	 */
	public void setColumnInfos(List<ColumnInfo> columnInfos) {
		this.columnInfos = columnInfos;
	}

	public String getTableComment() {
		return tableComment;
	}

	public void setTableComment(String tableComment) {
		this.tableComment = tableComment;
	}
}
