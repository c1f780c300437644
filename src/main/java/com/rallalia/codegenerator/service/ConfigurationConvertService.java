/*
 * Turns the generator's XML configuration into model objects with dom4j: callers read the root
 * once and pass it to each getter. The four file-list sections go through getFileSetting,
 * jdbcConnection becomes a DataBaseConnectInfo, and tableSetting becomes a tree of TableInfo.
 * Building tables needs the parsed packageAndTypeSetting list and a database factory, because
 * packages come from that list and columns and comments are read live from the schema named in
 * jdbcConnection. Each section element must be present, since dom4j's element returns null for a
 * missing child.
 */
package com.rallalia.codegenerator.service;

import com.rallalia.codegenerator.model.DataBaseConnectInfo;
import com.rallalia.codegenerator.model.ProjectConfigInfo;
import com.rallalia.codegenerator.model.TableInfo;
import com.rallalia.codegenerator.util.PublicUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 功能：	将XML配置文件转换为配置对象
 */
public class ConfigurationConvertService {

	/**
	 * 读取配置文件的根节点
	 */
	public static Element getRootElement(String configFile) throws Exception {
		// Throws dom4j's DocumentException when the file cannot be read or is not well-formed XML.
		return new SAXReader().read(new File(configFile)).getRootElement();
	}

	/** projectConfigSetting：项目文件配置 */
	public static List<ProjectConfigInfo> getProjectConfigSetting(Element root) {
		return getFileSetting(root, "projectConfigSetting", ProjectConfigInfo.TYPE_PROJECT_CONFIG_SETTING);
	}

	/** packageAndTypeSetting：Java及mapper文件配置 */
	public static List<ProjectConfigInfo> getPackageAndTypeSetting(Element root) {
		return getFileSetting(root, "packageAndTypeSetting", ProjectConfigInfo.TYPE_PACKAGE_AND_TYPE_SETTING);
	}

	/**
	 * jspSetting：按文件中的顺序，第一项为JSP框架配置，其余为JSP页面配置
	 */
	public static List<ProjectConfigInfo> getJspSetting(Element root) {
		List<ProjectConfigInfo> jspSetting = getFileSetting(root, "jspSetting", ProjectConfigInfo.TYPE_JSP_PAGE_SETTING);
		if (!PublicUtil.checkEmptyList(jspSetting)) {
			// elements keeps document order, so this is the same element that produced
			// jspSetting.get(0).
			Element framework = root.element("jspSetting").elements("file").get(0);
			ProjectConfigInfo frameworkInfo = jspSetting.get(0);
			frameworkInfo.setType(ProjectConfigInfo.TYPE_JSP_FRAMEWORK_SETTING);
			frameworkInfo.setStyle(framework.attributeValue("style"));
			String version = framework.attributeValue("version");
			if (!PublicUtil.checkEmptyString(version)) {
				// version is optional; when present it must parse as a float, e.g. "2.0" gives
				// 2.0f, and anything else throws NumberFormatException.
				frameworkInfo.setVersion(Float.valueOf(version.trim()));
			}
		}
		return jspSetting;
	}

	/** baseDbSetting：基础表生成配置 */
	public static List<ProjectConfigInfo> getBaseDbSetting(Element root) {
		// Passing null leaves the type of every base-table entry unset.
		return getFileSetting(root, "baseDbSetting", null);
	}

	/** jdbcConnection：数据库连接配置 */
	public static DataBaseConnectInfo getJdbcConnectInfo(Element root) {
		// Absent attributes leave their fields null.
		Element jdbc = root.element("jdbcConnection");
		DataBaseConnectInfo dataBaseConnectInfo = new DataBaseConnectInfo();
		dataBaseConnectInfo.setDbType(jdbc.attributeValue("dbType"));
		dataBaseConnectInfo.setSchema(jdbc.attributeValue("schema"));
		dataBaseConnectInfo.setUrl(jdbc.attributeValue("url"));
		dataBaseConnectInfo.setUserId(jdbc.attributeValue("userId"));
		dataBaseConnectInfo.setPassword(jdbc.attributeValue("password"));
		dataBaseConnectInfo.setDriver(jdbc.attributeValue("driver"));
		return dataBaseConnectInfo;
	}

	/**
	 * tableSetting：每个表生成一个TableInfo，嵌套的table为其关联表
	 */
	public static List<TableInfo> getTableSetting(List<ProjectConfigInfo> packageAndTypeSetting, Element root,
			BaseDatabaseFactory baseDatabaseFactory) {
		// The schema comes from jdbcConnection, and every table look-up below queries it.
		String schema = getJdbcConnectInfo(root).getSchema();
		return getTables(root.element("tableSetting"), null, schema, packageAndTypeSetting, baseDatabaseFactory);
	}

	/**
	 * Recursive: each nested table element becomes an entry in its parent's relationShip list,
	 * parsed by the same rules and with its own database reads.
	 */
	private static List<TableInfo> getTables(Element parent, String parentModule, String schema,
			List<ProjectConfigInfo> packageAndTypeSetting, BaseDatabaseFactory baseDatabaseFactory) {
		List<TableInfo> tableInfos = new ArrayList<TableInfo>();
		for (Element table : parent.elements("table")) {
			TableInfo tableInfo = new TableInfo();
			String tableName = table.attributeValue("tableName");
			String domainName = table.attributeValue("domainName");
			// a related table without a module of its own belongs to its main table's module
			String module = table.attributeValue("module", parentModule);
			tableInfo.setTableName(tableName);
			tableInfo.setAliasName(table.attributeValue("aliasName"));
			tableInfo.setRelate(table.attributeValue("relate"));
			// A top-level table needs its own module, because otherwise module is null and the
			// packages built below end in "null".
			tableInfo.setModule(module);
			tableInfo.setDomainName(domainName);
			// Class names are domainName plus a fixed suffix, and the package loop below appends
			// them to each package.
			tableInfo.setVoName(domainName + TableInfo.SUFFIX_VO);
			tableInfo.setDaoName(domainName + TableInfo.SUFFIX_DAO);
			tableInfo.setMapperName(domainName + TableInfo.SUFFIX_MAPPER);
			tableInfo.setServiceName(domainName + TableInfo.SUFFIX_SERVICE);
			tableInfo.setServiceImplName(domainName + TableInfo.SUFFIX_SERVICEIMPL);
			tableInfo.setControllerName(domainName + TableInfo.SUFFIX_CONTROLLER);
			// Entries are matched by fileName, ignoring case, and an entry that matches none is
			// skipped; the module is appended, so targetPackage com.demo.domain with module sys
			// gives com.demo.domain.sys.User.
			for (ProjectConfigInfo projectInfo : packageAndTypeSetting) {
				String ftlName = projectInfo.getFileName();
				String targetPackage = projectInfo.getTargetPackage() + "." + module;
				if ("domainFtl".equalsIgnoreCase(ftlName)) {
					tableInfo.setDomainPackage(targetPackage);
					tableInfo.setDomainQualifiClassName(targetPackage + "." + tableInfo.getDomainName());
				} else if ("voFtl".equalsIgnoreCase(ftlName)) {
					tableInfo.setVoPackage(targetPackage);
					tableInfo.setVoQualifiClassName(targetPackage + "." + tableInfo.getVoName());
				} else if ("daoFtl".equalsIgnoreCase(ftlName)) {
					tableInfo.setDaoPackage(targetPackage);
					tableInfo.setDaoQualifiClassName(targetPackage + "." + tableInfo.getDaoName());
				} else if ("mapperFtl".equalsIgnoreCase(ftlName)) {
					tableInfo.setMapperPackage(targetPackage);
					tableInfo.setMapperQualifiClassName(targetPackage + "." + tableInfo.getMapperName());
				} else if ("serviceFtl".equalsIgnoreCase(ftlName)) {
					tableInfo.setServicePackage(targetPackage);
					tableInfo.setServiceQualifiClassName(targetPackage + "." + tableInfo.getServiceName());
				} else if ("serviceImplFtl".equalsIgnoreCase(ftlName)) {
					// The service implementation goes one package deeper: com.demo.service with
					// module sys gives com.demo.service.sys.impl.
					tableInfo.setServiceImplPackage(targetPackage + ".impl");
					tableInfo.setServiceImplQualifiClassName(targetPackage + ".impl." + tableInfo.getServiceImplName());
				} else if ("controllerFtl".equalsIgnoreCase(ftlName)) {
					tableInfo.setControllerPackage(targetPackage);
					tableInfo.setControllerQualifiClassName(targetPackage + "." + tableInfo.getControllerName());
				}
			}
			// Columns and the comment are queried per table element, so a table listed several
			// times, as a relation and on its own, is read each time.
			tableInfo.setColumnInfos(baseDatabaseFactory.getColumnByName(schema, tableName));
			tableInfo.setTableComment(baseDatabaseFactory.getTableComment(schema, tableName));
			// The nested call receives this table's resolved module, which is how related tables
			// inherit it.
			tableInfo.setRelationShip(getTables(table, module, schema, packageAndTypeSetting, baseDatabaseFactory));
			tableInfos.add(tableInfo);
		}
		return tableInfos;
	}

	/**
	 * 读取一个配置节点下的所有file节点
	 */
	private static List<ProjectConfigInfo> getFileSetting(Element root, String settingName, Integer type) {
		List<ProjectConfigInfo> settings = new ArrayList<ProjectConfigInfo>();
		// Each file child becomes one entry, in document order; an empty section yields an empty
		// list.
		for (Element file : root.element(settingName).elements("file")) {
			ProjectConfigInfo projectConfigInfo = new ProjectConfigInfo();
			projectConfigInfo.setFileName(file.attributeValue("fileName"));
			projectConfigInfo.setFileFtl(file.attributeValue("fileFtl"));
			// Boolean.parseBoolean gives true only for "true" in any case, so a missing or
			// misspelt flag turns the entry off.
			projectConfigInfo.setFlag(Boolean.parseBoolean(file.attributeValue("flag")));
			projectConfigInfo.setTargetProject(file.attributeValue("targetProject"));
			projectConfigInfo.setTargetPackage(file.attributeValue("targetPackage"));
			projectConfigInfo.setType(type);
			settings.add(projectConfigInfo);
		}
		return settings;
	}
}
