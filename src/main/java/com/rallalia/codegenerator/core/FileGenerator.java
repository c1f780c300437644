/*
 * Reads an XML configuration file and renders FreeMarker templates into Java sources, MyBatis
 * mapper XML, JSP pages and project configuration files. generatorCore parses the settings through
 * ConfigurationConvertService, picks a database service from the configured type and builds the
 * table models. It then fills the static configuration and calls the four generator methods, each
 * of which hands one template and output path at a time to generateFile. The two static fields are
 * shared state: generateFile needs configuration set first, and generatorBaseScript uses the
 * baseDatabaseFactory chosen in generatorCore, so the generator methods only work after
 * generatorCore has set them.
 */
package com.rallalia.codegenerator.core;

import com.rallalia.codegenerator.model.DataBaseConnectInfo;
import com.rallalia.codegenerator.model.ProjectConfigInfo;
import com.rallalia.codegenerator.model.TableInfo;
import com.rallalia.codegenerator.service.BaseDatabaseFactory;
import com.rallalia.codegenerator.service.ConfigurationConvertService;
import com.rallalia.codegenerator.service.MySqlService;
import com.rallalia.codegenerator.service.OracleService;
import com.rallalia.codegenerator.service.SqlServerService;
import com.rallalia.codegenerator.service.SqliteService;
import com.rallalia.codegenerator.util.FileUtil;

import freemarker.template.Configuration;
import freemarker.template.DefaultObjectWrapper;
import freemarker.template.Template;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;

/**
 * 功能：	代码生成
 */
public class FileGenerator {
	
	/**
	 * Set in generatorCore; generateFile looks up every template through it, so calling any
	 * generator method on its own before generatorCore leaves this null.
	 */
	public static Configuration configuration = null;
	/**
	 * Chosen in generatorCore from the configured database type and reused by getTableSetting and
	 * generatorBaseScript.
	 */
	public static BaseDatabaseFactory baseDatabaseFactory = null;
	
	/**
	 * 启动：参数为配置文件路径与模板路径
	 */
	public static void main(String[] args) throws Exception {
		// Expects two arguments, the configuration file path and the template directory; with
		// fewer than two this throws ArrayIndexOutOfBoundsException.
		generatorCore(args[0], args[1]);
	}

	/**
	 * 代码生成
	 * @param configfile 配置文件路径
	 * @param filetempleate 模板路径(模板为ftl文件)
	 * @throws Exception 
	 */
	public static void generatorCore(String configfile,String filetempleate) throws Exception{
		
		/*获取配置文件的元素关系*/
		Element root = ConfigurationConvertService.getRootElement(configfile);
		/*获取（项目生成内容）配置文件节点内容*/
		List<ProjectConfigInfo> projectConfigSetting = ConfigurationConvertService.getProjectConfigSetting(root);
		/* 获取（项目Java文件生成）配置节点内容 */
		List<ProjectConfigInfo> packageAndTypeSetting = ConfigurationConvertService.getPackageAndTypeSetting(root);
		/* 获取（项目jsp文件生成）配置节点内容 */
		List<ProjectConfigInfo> jspSetting = ConfigurationConvertService.getJspSetting(root);
		/* 获取（DB的JDBC连接）配置信息 */
		DataBaseConnectInfo dataBaseConnectInfo = ConfigurationConvertService.getJdbcConnectInfo(root);
		/* 获取（自动化生成Db信息） */
		List<ProjectConfigInfo> baseDbSetting = ConfigurationConvertService.getBaseDbSetting(root);
		/* 初始化对应实例 */
		String dbType = dataBaseConnectInfo.getDbType();
		// Matching ignores case, so "MySQL" or "SQLSERVER" select the same service as the
		// constants. A type that matches none of the four branches leaves baseDatabaseFactory as
		// it was (null on the first run), and that value is still passed to getTableSetting.
		if (DataBaseConnectInfo.DBTYPE_MYSQL.equalsIgnoreCase(dbType)) {
			baseDatabaseFactory = new MySqlService(dataBaseConnectInfo);
		} else if (DataBaseConnectInfo.DBTYPE_ORACLE.equalsIgnoreCase(dbType)) {
			baseDatabaseFactory = new OracleService(dataBaseConnectInfo);
		} else if (DataBaseConnectInfo.DBTYPE_SQL_SERVER.equalsIgnoreCase(dbType)) {
			baseDatabaseFactory = new SqlServerService(dataBaseConnectInfo);
		}else if(DataBaseConnectInfo.DBTYPE_SQLITE.equalsIgnoreCase(dbType)){
			baseDatabaseFactory = new SqliteService(dataBaseConnectInfo);
		}
		
		
		/* 模型相关数据 */
		List<TableInfo> tableSetting = ConfigurationConvertService.getTableSetting(packageAndTypeSetting, root,baseDatabaseFactory);
		
		/* 初始化模板的配置信息 */
		configuration = new Configuration();
		// 配置Configuration实例的默认编码方式
		configuration.setDefaultEncoding("UTF-8");
		// 用来指定加载模板所在的路径(FreeMarker会在模板所在的路径中，以文件名的方式查找模板)
		configuration.setDirectoryForTemplateLoading(new File(filetempleate));
		// 对象包装器
		configuration.setObjectWrapper(new DefaultObjectWrapper());
		
		/* 根据模型的数据生成JAVA文件 */
		generatorJavaFile(tableSetting,packageAndTypeSetting);
		/* 根据模型的数据生成JSP文件 */
		generatorJspFile(tableSetting,jspSetting);
		/* 根据模型的数据生成基础配置文件 */
		generatorConfigFile(projectConfigSetting);
		/* 生成基础脚本或者CURD等公用方法化脚本 */
		generatorBaseScript(baseDbSetting);
		
		System.out.println("代码生成结束！");
	}
	
	
	
	/**
	 * 生成Java文件（包含model，mapper，service，controller）
	 * @param tableInfos
	 * @param packageAndTypeSettings
	 * @throws Exception 
	 */
	public static void generatorJavaFile(List<TableInfo> tableInfos,List<ProjectConfigInfo> packageAndTypeSettings) throws Exception{
		// Each enabled setting is rendered once per table, so the output count is tables times
		// enabled settings whose file name matches a branch; settings with an unmatched name
		// produce nothing.
		for(TableInfo tableInfo : tableInfos){
			for(ProjectConfigInfo projectInfo: packageAndTypeSettings){
				boolean isOutPut = projectInfo.isFlag();
				if(!isOutPut)continue;
				
				String ftlName = projectInfo.getFileName();
				String outPutFloder = projectInfo.getTargetProject() + "/" + projectInfo.getTargetPackage().replace(".", "\\")+"/" + tableInfo.getModule();
				outPutFloder = outPutFloder.replace("/", "\\");
				
				// Each output file name comes from the matching TableInfo getter; only the service
				// implementation goes into an extra impl subfolder, and only the mapper gets an
				// .xml extension.
				if(ftlName.equalsIgnoreCase("domainFtl")){
					// 生成Domain文件
					generateFile(tableInfo, projectInfo.getFileFtl(), outPutFloder, tableInfo.getDomainName() + ".java");
				}else if(ftlName.equalsIgnoreCase("voFtl")){
					// 生成VO文件
					generateFile(tableInfo, projectInfo.getFileFtl(), outPutFloder, tableInfo.getVoName() + ".java");
				}else if(ftlName.equalsIgnoreCase("daoFtl")){
					// 生成DAO文件 
					generateFile(tableInfo, projectInfo.getFileFtl(), outPutFloder, tableInfo.getDaoName() + ".java");
				}else if(ftlName.equalsIgnoreCase("mapperFtl")){
					// 生成mapper的配置文件
					generateFile(tableInfo, projectInfo.getFileFtl(), outPutFloder, tableInfo.getMapperName() + ".xml");
				}else if(ftlName.equalsIgnoreCase("serviceFtl")){
					// 生成Service接口文件
					generateFile(tableInfo, projectInfo.getFileFtl(), outPutFloder, tableInfo.getServiceName() + ".java");
				}else if(ftlName.equalsIgnoreCase("serviceImplFtl")){
					// 生成Service实现类文件
					generateFile(tableInfo, projectInfo.getFileFtl(), outPutFloder + "\\impl", tableInfo.getServiceImplName() + ".java");
				}else if(ftlName.equalsIgnoreCase("controllerFtl")){
					// 生成Controller文件
					generateFile(tableInfo, projectInfo.getFileFtl(), outPutFloder, tableInfo.getControllerName() + ".java");
				}
				
				
			}
		}
	}
	

	/**
	 * 生成Jsp文件(add，edit，list，view)
	 * @param tableInfos
	 * @param jspSetting
	 * @throws Exception 
	 */
	public static void generatorJspFile(List<TableInfo> tableInfos,List<ProjectConfigInfo> jspSetting) throws Exception{
		for(TableInfo tableInfo : tableInfos){
			// An index loop is used so the entry at index 0 can be skipped: the first jsp setting
			// is never rendered, whatever its flag.
			for(int i = 0;i<jspSetting.size();i++){
				ProjectConfigInfo projectInfo = jspSetting.get(i);
				// 跳过第一项配置
				if((i<=0))continue;
				
				boolean isOutPut = projectInfo.isFlag();
				if( !isOutPut)continue;
				
				String ftlName = projectInfo.getFileName();
				String outPutFloder = projectInfo.getTargetProject() + "/" + tableInfo.getModule();
				outPutFloder = outPutFloder.replace("/", "\\");
				
				String path = tableInfo.getDomainName().toLowerCase();
				
				outPutFloder = outPutFloder + "\\" + path +"\\";
				
				if(ftlName.equalsIgnoreCase("jsp_addFtl")){
					// 生成add的jsp文件
					generateFile(tableInfo, projectInfo.getFileFtl(), outPutFloder, tableInfo.getDomainName().toLowerCase() + "_add.jsp");
				}else if(ftlName.equalsIgnoreCase("jsp_editFtl")){
					// 生成edit的jsp文件 
					generateFile(tableInfo, projectInfo.getFileFtl(), outPutFloder, tableInfo.getDomainName().toLowerCase() + "_edit.jsp");
				}else if(ftlName.equalsIgnoreCase("jsp_listFtl")){
					// 生成list的jsp文件
					generateFile(tableInfo, projectInfo.getFileFtl(), outPutFloder, tableInfo.getDomainName().toLowerCase() + "_list.jsp");
				}else if(ftlName.equalsIgnoreCase("jsp_viewFtl")){
					// 生成view的jsp文件
					generateFile(tableInfo, projectInfo.getFileFtl(), outPutFloder, tableInfo.getDomainName().toLowerCase() + "_view.jsp");
				}
				
				
			}
		}
	}
	
	
	/**
	 * 生成项目文件（配置文件，基础资源文件）
	 * @param projectConfigInfos
	 * @throws Exception 
	 */
	public static void generatorConfigFile(List<ProjectConfigInfo> projectConfigInfos) throws Exception{
		// Configuration files do not depend on a table, so each enabled setting is rendered once,
		// straight into targetProject with a fixed file name, and its template gets a null table.
		for(ProjectConfigInfo projectInfo : projectConfigInfos){
			String outPutFloder = "";
			String ftlName = projectInfo.getFileName();
			outPutFloder = projectInfo.getTargetProject() + "/";
			outPutFloder = outPutFloder.replace("/", "\\");
			if(projectInfo.isFlag()){
				if(ftlName.equalsIgnoreCase("webFtl")){
					// web配置文件生成
					generateFile(null, projectInfo.getFileFtl(), outPutFloder, "web.xml");
				}else if(ftlName.equalsIgnoreCase("springMvcFtl")){
					// SpringMvc配置文件生成
					generateFile(null, projectInfo.getFileFtl(), outPutFloder, "spring_mvc.xml");
				}else if(ftlName.equalsIgnoreCase("springMybatisFtl")){
					// SpringMybatis配置文件生成
					generateFile(null, projectInfo.getFileFtl(), outPutFloder, "spring_mybatis.xml");
				}else if(ftlName.equalsIgnoreCase("springRedisFtl")){
					// SpringRedis配置文件生成
					generateFile(null, projectInfo.getFileFtl(), outPutFloder, "spring_redis.xml");
				}else if(ftlName.equalsIgnoreCase("springShiroFtl")){
					// SpringShiro配置文件生成
					generateFile(null, projectInfo.getFileFtl(), outPutFloder, "spring_shiro.xml");
				}else if(ftlName.equalsIgnoreCase("springFtl")){
					// Spring配置文件生成
					generateFile(null, projectInfo.getFileFtl(), outPutFloder, "spring.xml");
				}else if(ftlName.equalsIgnoreCase("shiroEhcacheFtl")){
					//  shiro配置文件生成
					generateFile(null, projectInfo.getFileFtl(), outPutFloder, "shiro_ehcache.xml");
				}else if(ftlName.equalsIgnoreCase("configFtl")){
					// 数据库连接配置属性文件生成
					generateFile(null, projectInfo.getFileFtl(), outPutFloder, "config.properties");
				}else if(ftlName.equalsIgnoreCase("log4jFtl")){
					// 项目日志配置属性文件生成
					generateFile(null, projectInfo.getFileFtl(), outPutFloder, "log4j.properties");
				}else if(ftlName.equalsIgnoreCase("configurationFtl")){
					// mybatis的配置文件生成
					generateFile(null, projectInfo.getFileFtl(), outPutFloder, "configuration.xml");
				}
			}
		}
	}

	
	/**
	 * 执行各种脚本
	 * @param baseDbSetting
	 */
	public static void generatorBaseScript(List<ProjectConfigInfo> baseDbSetting){
		for(ProjectConfigInfo projectInfo : baseDbSetting){
			String type = projectInfo.getFileName();
			boolean flag = projectInfo.isFlag();
			// Only enabled entries whose file name is "table", in any case, reach the database
			// service; each such entry triggers one getBaseTableScript call on the factory chosen
			// in generatorCore.
			if( (!type.equalsIgnoreCase("table")) || !(flag) )continue;
			
			baseDatabaseFactory.getBaseTableScript();
		}
	}
	
	
	/**
	 * 根据模板生成文件
	 * @param table 表对象||null
	 * @param ftlName ftl名称
	 * @param outPutFloder 输出路径
	 * @param fileName 输出文件名称
	 * @return 生成成功与否
	 */
	private static boolean generateFile(TableInfo table,String ftlName,String outPutFloder,String fileName)throws Exception{
		// The data model has a single key, "table"; templates for configuration files receive null
		// under it.
		Map<String, Object> root = new HashMap<String, Object>();
		root.put("table", table);
		Template temp;
		// The other methods join paths with backslashes; here they become "/", which Windows takes too.
		outPutFloder = outPutFloder.replace("\\", "/");
		// Missing folders are created before writing, so the output tree need not exist
		// beforehand.
		boolean isExistFloder = FileUtil.isExistFile(outPutFloder);
		if (!isExistFloder) {
			FileUtil.createFolder(outPutFloder, false);
		}
		fileName = outPutFloder+"/"+fileName;
		// The name is resolved relative to the template directory set in generatorCore.
		temp = configuration.getTemplate(ftlName);
		Writer out;
		FileUtil.checkFileName(fileName);
		// An existing file at the same path is overwritten, and the output is always written as
		// UTF-8.
		out = new OutputStreamWriter(new FileOutputStream(new File(fileName)), "UTF-8");
		try {
			temp.process(root, out);
			out.flush();
		} finally {
			out.close();
		}
		// Failures surface as exceptions, so the method never returns false.
		return  true;
	}
}
