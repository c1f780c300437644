/*
 * Test helpers that build connection settings for a local MySQL schema or an H2 file database,
 * give a JdbcTemplate for setup SQL, and run the generator on a copy of the shipped
 * generatorConfig.xml whose connection, output folder, tables and flags are rewritten as text.
 */
package com.rallalia.codegenerator;

import com.rallalia.codegenerator.core.FileGenerator;
import com.rallalia.codegenerator.model.DataBaseConnectInfo;

import java.nio.file.Files;
import java.nio.file.Path;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Test helper: writes the example configuration with another connection, tables and output folder,
 * and runs the generator on it with the shipped templates.
 */
public final class TestConfig {

	public static DataBaseConnectInfo mysql(String schema) {
		// createDatabaseIfNotExist makes the driver create the schema on first connect, so tests
		// may drop whole databases.
		return new DataBaseConnectInfo("mysql", schema, "jdbc:mysql://127.0.0.1:3306/" + schema + "?createDatabaseIfNotExist=true",
				"codegen", "codegen", "com.mysql.cj.jdbc.Driver");
	}

	public static DataBaseConnectInfo h2(String dbType, Path file, String mode, String script) {
		// INIT runs the given script from the working directory's stubs folder each time a
		// connection opens, before the test's own SQL.
		return new DataBaseConnectInfo(dbType, "PUBLIC", "jdbc:h2:" + file.toAbsolutePath() + ";MODE=" + mode
				+ ";INIT=RUNSCRIPT FROM 'stubs/" + script + "'", "sa", "sa", "org.h2.Driver");
	}

	public static JdbcTemplate jdbc(DataBaseConnectInfo info) {
		return new JdbcTemplate(new DriverManagerDataSource(info.getUrl(), info.getUserId(), info.getPassword()));
	}

	/**
	 * Runs generatorCore into out; each name in off gets flag="false", and baseTables sets the
	 * baseDbSetting entry "table".
	 */
	public static void generate(Path out, DataBaseConnectInfo db, String tables, boolean baseTables, String... off) throws Exception {
		// The self-closing connection element is replaced whole, with & escaped because the URL
		// lands in an XML attribute; every target/generated becomes out, and (?s) lets the table
		// pattern span lines.
		String xml = Files.readString(Path.of("src/main/resources/generatorConfig.xml"))
				.replaceAll("<jdbcConnection[^>]*/>", String.format("<jdbcConnection dbType=\"%s\" schema=\"%s\" url=\"%s\" userId=\"%s\" password=\"%s\" driver=\"%s\"/>",
						db.getDbType(), db.getSchema(), db.getUrl().replace("&", "&amp;"), db.getUserId(), db.getPassword(), db.getDriver()))
				.replace("target/generated", out.toString())
				.replaceAll("(?s)<tableSetting>.*</tableSetting>", "<tableSetting>" + tables + "</tableSetting>")
				.replace("fileName=\"table\" flag=\"false\"", "fileName=\"table\" flag=\"" + baseTables + "\"");
		for (String name : off) {
			// [^>]* keeps the match inside that entry's own tag, so only its true flag turns
			// false.
			xml = xml.replaceAll("(fileName=\"" + name + "\"[^>]*flag=\")true", "$1false");
		}
		Path config = out.resolve("config.xml");
		Files.createDirectories(out);
		Files.writeString(config, xml);
		FileGenerator.generatorCore(config.toString(), "src/main/resources/templates");
	}
}
