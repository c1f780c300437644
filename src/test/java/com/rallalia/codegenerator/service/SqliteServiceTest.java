/*
 * Checks the sqlite dbType end to end on a SQLite file in a temporary folder, and the sqlite
 * branches of JavaTypeMap and SqlDataTypeMap directly. The table's declared types cover text,
 * integer, real, date-time, tinyint and bool, and the expected Java and JDBC types are read back
 * from the generated domain and mapper.
 */
package com.rallalia.codegenerator.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallalia.codegenerator.TestConfig;
import com.rallalia.codegenerator.model.DataBaseConnectInfo;
import com.rallalia.codegenerator.model.JavaTypeMap;
import com.rallalia.codegenerator.model.SqlDataTypeMap;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SqliteService on a SQLite file, and the sqlite branches of the type maps.
 */
class SqliteServiceTest {

	@Test
	void generatorWritesTheDomainAndTheMapperOfASqliteTable(@TempDir Path dir) throws Exception {
		// User and password are empty and the schema is main; the driver creates demo.db on first
		// connect.
		DataBaseConnectInfo db = new DataBaseConnectInfo("sqlite", "main", "jdbc:sqlite:" + dir.resolve("demo.db"), "", "", "org.sqlite.JDBC");
		TestConfig.jdbc(db).execute("CREATE TABLE t_note (title TEXT, id INTEGER PRIMARY KEY, score REAL, created DATETIME, level TINYINT, active BOOL)");
		TestConfig.generate(dir.resolve("out"), db, "<table tableName=\"t_note\" domainName=\"Note\" module=\"app\"/>", false);
		Path src = dir.resolve("out/src/com/demo");
		String domain = Files.readString(src.resolve("domain/app/Note.java"));
		assertTrue(domain.contains("private java.lang.String title;"), domain);
		assertTrue(domain.contains("private java.lang.Integer id;"), domain);
		assertTrue(domain.contains("private java.lang.Double score;"), domain);
		// DATETIME becomes a String, and BOOL and TINYINT become Integer, not Date or Boolean.
		assertTrue(domain.contains("private java.lang.String created;"), domain);
		assertTrue(domain.contains("private java.lang.Integer level;"), domain);
		assertTrue(domain.contains("private java.lang.Integer active;"), domain);
		String mapper = Files.readString(src.resolve("mapper/app/NoteMapper.xml"));
		assertTrue(mapper.contains("<id column=\"id\" property=\"id\" jdbcType=\"INTEGER\"/>"), mapper);
		// REAL is expected as FLOAT in the mapper, while its Java type is Double.
		assertTrue(mapper.contains("<result column=\"score\" property=\"score\" jdbcType=\"FLOAT\"/>"), mapper);
		assertTrue(mapper.contains("<result column=\"level\" property=\"level\" jdbcType=\"INTEGER\"/>"), mapper);
		assertTrue(mapper.contains("<result column=\"active\" property=\"active\" jdbcType=\"INTEGER\"/>"), mapper);
	}

	@Test
	void javaTypeMapReadsTheSqliteFields() {
		// These compare against the map's own constants, so they hold whatever those constants are
		// set to.
		assertEquals(JavaTypeMap.SQLITE_TYPE_INTEGER, JavaTypeMap.getJavaDataType("integer", "sqlite"));
		assertEquals(JavaTypeMap.SQLITE_TYPE_BOOLEAN, JavaTypeMap.getJavaDataType("boolean", "sqlite"));
		assertEquals("Double", JavaTypeMap.getJavaDataType("double precision", "sqlite"));
		assertEquals("Integer", JavaTypeMap.getJavaDataType("bigint", "sqlite"));
		// An unrecognised type falls back to String.
		assertEquals("String", JavaTypeMap.getJavaDataType("unknown", "sqlite"));
	}

	@Test
	void sqlDataTypeMapReadsTheSqliteConstants() {
		assertEquals("INTEGER", SqlDataTypeMap.getSqlDataType("integer", "sqlite"));
		assertEquals("FLOAT", SqlDataTypeMap.getSqlDataType("real", "sqlite"));
		// blob maps to VARCHAR, and bigint to INTEGER like integer.
		assertEquals("VARCHAR", SqlDataTypeMap.getSqlDataType("blob", "sqlite"));
		assertEquals("INTEGER", SqlDataTypeMap.getSqlDataType("bigint", "sqlite"));
	}
}
