/*
 * Checks SqlServerService and the SqlServer branch of SqlDataTypeMap on an H2 file database in
 * MSSQLServer mode, set up by stubs/sqlserver.sql. t_order has its key in the second column, a
 * comment on code, a default on created and a bit column; the generator test reads back both the
 * domain and the mapper.
 */
package com.rallalia.codegenerator.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallalia.codegenerator.TestConfig;
import com.rallalia.codegenerator.model.ColumnInfo;
import com.rallalia.codegenerator.model.DataBaseConnectInfo;
import com.rallalia.codegenerator.model.SqlDataTypeMap;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SqlServerService on the H2 stand-in of stubs/sqlserver.sql.
 */
class SqlServerServiceTest {

	@TempDir
	static Path dir;
	static DataBaseConnectInfo db;

	@BeforeAll
	static void createTable() {
		db = TestConfig.h2("SqlServer", dir.resolve("sqlserver"), "MSSQLServer", "sqlserver.sql");
		TestConfig.jdbc(db).execute("CREATE TABLE t_order (code nvarchar(20), id int NOT NULL PRIMARY KEY, total decimal(12,2),"
				+ " created datetime DEFAULT CURRENT_TIMESTAMP, paid bit)");
		// t_other also has an id column, so the count of five below shows that columns are read
		// for the named table only.
		TestConfig.jdbc(db).execute("CREATE TABLE t_other (id int PRIMARY KEY)");
		// H2's COMMENT ON syntax sets the column comment that getColumnByName must return.
		TestConfig.jdbc(db).execute("COMMENT ON COLUMN t_order.code IS 'order code'");
	}

	@Test
	void generatorWritesTheDomainAndTheMapperWithJdbcTypes() throws Exception {
		TestConfig.generate(dir.resolve("out"), db, "<table tableName=\"t_order\" domainName=\"Order\" module=\"shop\"/>", false);
		Path src = dir.resolve("out/src/com/demo");
		String domain = Files.readString(src.resolve("domain/shop/Order.java"));
		assertTrue(domain.contains("private java.lang.Integer id;"), domain);
		assertTrue(domain.contains("private java.util.Date created;"), domain);
		assertTrue(domain.contains("private java.math.BigDecimal total;"), domain);
		String mapper = Files.readString(src.resolve("mapper/shop/OrderMapper.xml"));
		// The column attribute keeps the upper-case name H2 stores, while the property is lower
		// case.
		assertTrue(mapper.contains("<id column=\"ID\" property=\"id\" jdbcType=\"INTEGER\"/>"), mapper);
		assertTrue(mapper.contains("#{created,jdbcType=TIMESTAMP}"), mapper);
		assertTrue(mapper.contains("#{paid,jdbcType=BIT}"), mapper);
	}

	@Test
	void getColumnByNameGivesKeyPrecisionAndComment() {
		List<ColumnInfo> columns = new SqlServerService(db).getColumnByName("PUBLIC", "t_order");
		assertEquals(5, columns.size());
		ColumnInfo code = columns.get(0);
		assertFalse(code.getIsPK());
		// Length is the declared size or precision: 20 for nvarchar(20), 10 for int, 12 for
		// decimal(12,2).
		assertEquals(20, code.getLength());
		assertEquals("order code", code.getColumnComment());
		assertTrue(columns.get(1).getIsPK());
		assertEquals(10, columns.get(1).getLength());
		assertEquals(12, columns.get(2).getLength());
		// A column with no comment gives an empty string, not null.
		assertEquals("", columns.get(2).getColumnComment());
	}

	@Test
	void getSqlDataTypeGivesJdbcTypeNames() {
		assertEquals("INTEGER", SqlDataTypeMap.getSqlDataType("int", "SqlServer"));
		assertEquals("TIMESTAMP", SqlDataTypeMap.getSqlDataType("datetime", "SqlServer"));
		// timestamp maps to BINARY rather than TIMESTAMP, since a SQL Server timestamp is a row
		// version, not a date; datetime gives TIMESTAMP.
		assertEquals("BINARY", SqlDataTypeMap.getSqlDataType("timestamp", "SqlServer"));
		assertEquals("DECIMAL", SqlDataTypeMap.getSqlDataType("money", "SqlServer"));
		assertEquals("NVARCHAR", SqlDataTypeMap.getSqlDataType("nvarchar", "SqlServer"));
	}
}
