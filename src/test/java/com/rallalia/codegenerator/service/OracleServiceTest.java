/*
 * Checks OracleService and the generator with dbType oracle on an H2 file database in Oracle mode,
 * set up by stubs/oracle.sql on each connect. Two tables are built once: T_ITEM with its key in
 * the second column and a table comment, and T_LINE with a two-column key.
 */
package com.rallalia.codegenerator.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallalia.codegenerator.TestConfig;
import com.rallalia.codegenerator.model.ColumnInfo;
import com.rallalia.codegenerator.model.DataBaseConnectInfo;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * OracleService on the H2 stand-in of stubs/oracle.sql.
 */
class OracleServiceTest {

	@TempDir
	static Path dir;
	static DataBaseConnectInfo db;
	static OracleService service;

	@BeforeAll
	static void createTable() {
		// The schema is PUBLIC, H2's default.
		db = TestConfig.h2("oracle", dir.resolve("oracle"), "Oracle", "oracle.sql");
		TestConfig.jdbc(db).execute("CREATE TABLE T_ITEM (NAME VARCHAR2(40), ID NUMBER(10) PRIMARY KEY, PRICE NUMBER(10,2), CREATED DATE)");
		TestConfig.jdbc(db).execute("COMMENT ON TABLE T_ITEM IS 'items'");
		TestConfig.jdbc(db).execute("CREATE TABLE T_LINE (QTY NUMBER(5), ORDER_ID NUMBER(10), LINE_NO NUMBER(5), PRIMARY KEY (ORDER_ID, LINE_NO))");
		service = new OracleService(db);
	}

	@Test
	void generatorWritesTheDomainWithOracleTypes() throws Exception {
		TestConfig.generate(dir.resolve("out"), db, "<table tableName=\"t_item\" domainName=\"Item\" module=\"shop\"/>", false);
		String domain = Files.readString(dir.resolve("out/src/com/demo/domain/shop/Item.java"));
		assertTrue(domain.contains("private java.math.BigDecimal price;"), domain);
		assertTrue(domain.contains("private java.util.Date created;"), domain);
		assertTrue(domain.contains("private java.lang.String name;"), domain);
	}

	@Test
	void getColumnByNameMarksTheKeyThatIsNotTheFirstColumn() {
		// Look-ups get lower-case t_item while H2 stores the unquoted name as T_ITEM, so they must
		// match regardless of case.
		List<ColumnInfo> columns = service.getColumnByName("PUBLIC", "t_item");
		assertEquals(4, columns.size());
		assertFalse(columns.get(0).getIsPK());
		assertTrue(columns.get(1).getIsPK());
		assertEquals("ID", columns.get(1).getColumnName());
		assertFalse(columns.get(2).getIsPK());
		assertFalse(columns.get(3).getIsPK());
		// DATE is expected to map to the TIMESTAMP JDBC type, matching the java.util.Date field.
		assertEquals("TIMESTAMP", columns.get(3).getMyBatisDataType());
	}

	@Test
	void getColumnByNameMarksEachColumnOfACompositeKey() {
		List<ColumnInfo> columns = service.getColumnByName("PUBLIC", "t_line");
		assertFalse(columns.get(0).getIsPK());
		// Both columns of the composite key are flagged, and QTY before them is not.
		assertTrue(columns.get(1).getIsPK());
		assertTrue(columns.get(2).getIsPK());
	}

	@Test
	void dictionaryLookUpsAnswerFromTheStandIn() {
		// The only schema listed is PUBLIC, and tables come back upper-cased and sorted.
		assertEquals(List.of("PUBLIC"), service.getDataBase());
		assertEquals(List.of("T_ITEM", "T_LINE"), service.getTableByDB("PUBLIC"));
		assertEquals("items", service.getTableComment("PUBLIC", "t_item"));
	}
}
