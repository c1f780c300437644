/*
 * Runs the generator once, against a MySQL schema with two freshly created tables, into a
 * temporary folder shared by the class, then checks where things land: Java sources and mappers by
 * package and module, JSP pages by module and domain, project files by target project. It also
 * checks the effect of flag="false" and the refusal of a bad domain name, the only two tests that
 * run the generator again, each into its own folder.
 */
package com.rallalia.codegenerator.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallalia.codegenerator.TestConfig;
import com.rallalia.codegenerator.model.DataBaseConnectInfo;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import javax.tools.ToolProvider;

import org.dom4j.io.SAXReader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The generator on MariaDB, through generatorCore and the shipped templates.
 */
class FileGeneratorTest {

	static final DataBaseConnectInfo DB = TestConfig.mysql("codegen_test");
	/**
	 * User has two nested relations to the same table: relate 1 is expected to give a single
	 * UserExt field named ext, relate 2 a List named exts. The top-level UserExt entry generates
	 * that table's own classes, which the compile check needs.
	 */
	static final String TABLES = "<table tableName=\"t_cg_user\" domainName=\"User\" module=\"sys\">"
			+ "<table tableName=\"t_cg_user_ext\" domainName=\"UserExt\" aliasName=\"ext\" relate=\"1\"/>"
			+ "<table tableName=\"t_cg_user_ext\" domainName=\"UserExt\" aliasName=\"exts\" relate=\"2\"/></table>"
			+ "<table tableName=\"t_cg_user_ext\" domainName=\"UserExt\" module=\"sys\"/>";

	@TempDir
	static Path out;

	@BeforeAll
	static void generate() throws Exception {
		// Dropping first lets reruns start from the same columns.
		TestConfig.jdbc(DB).execute("DROP TABLE IF EXISTS t_cg_user, t_cg_user_ext");
		TestConfig.jdbc(DB).execute("CREATE TABLE t_cg_user (id int NOT NULL AUTO_INCREMENT PRIMARY KEY,"
				+ " user_name varchar(32) COMMENT 'login name', birthday datetime, salary decimal(10,2), status tinyint) COMMENT 'user'");
		TestConfig.jdbc(DB).execute("CREATE TABLE t_cg_user_ext (user_id int, ext_id int NOT NULL PRIMARY KEY, address varchar(200))");
		TestConfig.generate(out, DB, TABLES, false);
	}

	@Test
	void javaSourcesAndMapperLandInTheirPackageFolders() throws Exception {
		Path src = out.resolve("src/com/demo");
		String[] files = { "domain/sys/User.java", "vo/sys/UserVo.java", "dao/sys/UserDao.java", "mapper/sys/UserMapper.xml",
				"service/sys/UserService.java", "service/sys/impl/UserServiceImpl.java", "controller/sys/UserController.java" };
		for (String file : files) {
			assertTrue(Files.exists(src.resolve(file)), file);
		}
		String domain = Files.readString(src.resolve("domain/sys/User.java"));
		// String is written fully qualified, and the relation fields use the related domain's
		// package in module sys.
		assertTrue(domain.contains("private java.lang.String user_name;"), domain);
		assertTrue(domain.contains("private com.demo.domain.sys.UserExt ext;"), domain);
		assertTrue(domain.contains("private java.util.List<com.demo.domain.sys.UserExt> exts;"), domain);
		assertTrue(Files.readString(src.resolve("service/sys/impl/UserServiceImpl.java")).contains("package com.demo.service.sys.impl;"));
		// the key of t_cg_user_ext is its second column
		String mapper = Files.readString(src.resolve("mapper/sys/UserExtMapper.xml"));
		assertTrue(mapper.contains("<id column=\"ext_id\" property=\"ext_id\" jdbcType=\"INTEGER\"/>"), mapper);
		assertTrue(mapper.contains("WHERE ext_id = #{id,jdbcType=INTEGER}"), mapper);
		// Parsing the mapper with SAXReader fails the test if it is not well-formed XML.
		new SAXReader().read(src.resolve("mapper/sys/UserMapper.xml").toFile());

		// the sources that need no framework compile together
		String[] plain = { "domain/sys/User.java", "domain/sys/UserExt.java", "vo/sys/UserVo.java", "dao/sys/UserDao.java",
				"service/sys/UserService.java", "dao/sys/UserExtDao.java" };
		String[] args = new String[plain.length + 2];
		args[0] = "-d";
		args[1] = out.resolve("classes").toString();
		for (int i = 0; i < plain.length; i++) {
			args[i + 2] = src.resolve(plain[i]).toString();
		}
		// The system compiler returns 0 only when every file compiles; User.java needs
		// UserExt.java, since its relation fields name that class.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args));
	}

	@Test
	void jspPagesLandInModuleAndDomainFolders() throws Exception {
		// Pages go under the module folder and then the lower-cased domain name, e.g. sys/user for
		// User.
		Path jsp = out.resolve("WebContent/WEB-INF/jsp/sys/user");
		for (String page : new String[] { "add", "edit", "list", "view" }) {
			assertTrue(Files.exists(jsp.resolve("user_" + page + ".jsp")), page);
		}
		assertTrue(Files.readString(jsp.resolve("user_list.jsp")).contains("<td>${item.user_name}</td>"));
	}

	@Test
	void projectFilesLandInTargetProject() throws Exception {
		Path resources = out.resolve("resources");
		SAXReader reader = new SAXReader();
		// Keeps the parser from loading any external DTD that web.xml names.
		reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		reader.read(out.resolve("WebContent/WEB-INF/web.xml").toFile());
		for (String xml : new String[] { "spring.xml", "spring_mvc.xml", "spring_mybatis.xml", "spring_redis.xml", "spring_shiro.xml",
				"shiro_ehcache.xml", "configuration.xml" }) {
			reader.read(resources.resolve(xml).toFile());
		}
		Properties config = new Properties();
		try (Reader in = Files.newBufferedReader(resources.resolve("config.properties"))) {
			config.load(in);
		}
		// config.properties must carry the connection's user, codegen.
		assertEquals("codegen", config.getProperty("jdbc.username"));
		assertTrue(Files.readString(resources.resolve("log4j.properties")).startsWith("log4j.rootLogger="));
	}

	@Test
	void entriesWithFlagFalseWriteNothing(@TempDir Path off) throws Exception {
		// One entry each from the Java, JSP and project sections is switched off; the assertions
		// pair each missing file with a sibling from the same section that must still appear.
		TestConfig.generate(off, DB, TABLES, false, "domainFtl", "jsp_addFtl", "webFtl");
		assertFalse(Files.exists(off.resolve("src/com/demo/domain")));
		assertFalse(Files.exists(off.resolve("WebContent/WEB-INF/jsp/sys/user/user_add.jsp")));
		assertFalse(Files.exists(off.resolve("WebContent/WEB-INF/web.xml")));
		assertTrue(Files.exists(off.resolve("src/com/demo/vo/sys/UserVo.java")));
		assertTrue(Files.exists(off.resolve("WebContent/WEB-INF/jsp/sys/user/user_edit.jsp")));
		assertTrue(Files.exists(off.resolve("resources/spring.xml")));
	}

	@Test
	void aDomainNameThatMakesNoFileNameIsRefused(@TempDir Path bad) {
		// ? is one of the characters file systems refuse, so naming the domain Us?er must stop the
		// run with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class,
				() -> TestConfig.generate(bad, DB, "<table tableName=\"t_cg_user\" domainName=\"Us?er\" module=\"sys\"/>", false));
	}
}
