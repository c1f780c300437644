/*
 * Checks MySqlService against a live MySQL server. It covers look-ups and column reading on a
 * schema of two tables built once per class, the type helpers, and, through the full generator,
 * the base-table script.
 */
package com.rallalia.codegenerator.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallalia.codegenerator.TestConfig;
import com.rallalia.codegenerator.model.ColumnInfo;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * MySqlService on MariaDB: the base tables and the schema look-ups.
 */
class MySqlServiceTest {

	/**
	 * Connects to codegen_lookup, the same schema createTables fills; the driver creates it if it
	 * is absent.
	 */
	static final MySqlService SERVICE = new MySqlService(TestConfig.mysql("codegen_lookup"));

	@BeforeAll
	static void createTables() {
		JdbcTemplate jdbc = TestConfig.jdbc(TestConfig.mysql("codegen_lookup"));
		jdbc.execute("DROP TABLE IF EXISTS t_b, t_a");
		// The key is the second column, and the comments and long types give getColumnByName
		// something to read; t_a has no comment at all.
		jdbc.execute("CREATE TABLE t_b (code varchar(20) COMMENT 'the code', id int NOT NULL PRIMARY KEY, body longtext, pic longblob) COMMENT 'table b'");
		jdbc.execute("CREATE TABLE t_a (name varchar(10))");
	}

	@Test
	void baseTableJobCreatesTheSixteenTablesAndCanRunTwice(@TempDir Path out) throws Exception {
		JdbcTemplate jdbc = TestConfig.jdbc(TestConfig.mysql("codegen_base"));
		// Dropping the database makes the first run start empty; the second run on the same schema
		// must not fail on the existing tables.
		jdbc.execute("DROP DATABASE IF EXISTS codegen_base");
		// An empty table setting leaves no tables to read columns from.
		TestConfig.generate(out, TestConfig.mysql("codegen_base"), "", true);
		TestConfig.generate(out, TestConfig.mysql("codegen_base"), "", true);
		// The escaped underscores match literally, so only names starting with t_sys_ are counted.
		String count = "SELECT COUNT(*) FROM information_schema.TABLES WHERE TABLE_SCHEMA = ? AND TABLE_NAME LIKE 't\\_sys\\_%'";
		assertEquals(16, jdbc.queryForObject(count, Integer.class, "codegen_base"));
	}

	@Test
	void getDataBaseListsTheSchemas() {
		assertTrue(SERVICE.getDataBase().contains("codegen_lookup"));
	}

	@Test
	void getTableByDBListsTheTablesSorted() {
		assertEquals(List.of("t_a", "t_b"), SERVICE.getTableByDB("codegen_lookup"));
	}

	@Test
	void getTableCommentGivesTheCommentOrNone() {
		assertEquals("table b", SERVICE.getTableComment("codegen_lookup", "t_b"));
		// A table without a comment gives an empty string; an unknown table gives null.
		assertEquals("", SERVICE.getTableComment("codegen_lookup", "t_a"));
		assertNull(SERVICE.getTableComment("codegen_lookup", "t_none"));
	}

	@Test
	void getColumnByNameReadsKeyLengthsAndComments() {
		List<ColumnInfo> columns = SERVICE.getColumnByName("codegen_lookup", "t_b");
		assertEquals(4, columns.size());
		ColumnInfo code = columns.get(0);
		assertEquals("code", code.getColumnName());
		assertEquals(20, code.getLength());
		assertEquals("the code", code.getColumnComment());
		assertFalse(code.getIsPK());
		// The column name splits into an upper-cased first letter and a lower-cased rest.
		assertEquals("C", code.getUpCaseFist());
		assertEquals("ode", code.getLowCaseOther());
		assertEquals("java.lang.String", code.getJavaFullName());
		ColumnInfo id = columns.get(1);
		assertTrue(id.getIsPK());
		// int is expected to report 15 and longtext and longblob 500 rather than their column
		// sizes, while varchar reports its declared 20.
		assertEquals(15, id.getLength());
		assertEquals("INTEGER", id.getMyBatisDataType());
		assertEquals(500, columns.get(2).getLength());
		assertEquals(500, columns.get(3).getLength());
	}

	@Test
	void getJspDataTypeMapsEachKind() {
		assertEquals("Require", SERVICE.getJspDataType("varchar"));
		assertEquals("Integer", SERVICE.getJspDataType("tinyint"));
		assertEquals("Date", SERVICE.getJspDataType("datetime"));
		assertEquals("Double", SERVICE.getJspDataType("numeric"));
		assertEquals("Text", SERVICE.getJspDataType("longtext"));
		assertEquals("Text", SERVICE.getJspDataType("blob"));
	}

	@Test
	void richCloumnInfoQualifiesTheJavaType() {
		// Each row holds the database type, dbType, expected full name, first letter and rest;
		// e.g. datetime maps to java.util.Date, which is kept as is because it has a dot and
		// splits into J and ava.util.date.
		String[][] cases = { { "NUMBER", "oracle", "java.math.BigDecimal", "B", "igdecimal" },
				{ "varchar", "mysql", "java.lang.String", "S", "tring" }, { "datetime", "mysql", "java.util.Date", "J", "ava.util.date" },
				{ "blob", "mysql", "byte[]", "B", "yte[]" }, { "tinyint", "mysql", "boolean", "B", "oolean" } };
		for (String[] c : cases) {
			ColumnInfo column = new ColumnInfo();
			column.setDbDataType(c[0]);
			SERVICE.richCloumnInfo(column, c[1]);
			assertEquals(c[2], column.getJavaFullName(), c[0]);
			assertEquals(c[3], column.getJavaFirstUpCase(), c[0]);
			assertEquals(c[4], column.getJavaOhterLowCase(), c[0]);
		}
	}
}
