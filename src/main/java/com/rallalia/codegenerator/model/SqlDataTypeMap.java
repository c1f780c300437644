/*
 * Maps a column type name to a JDBC type name string such as "INTEGER" or "TIMESTAMP", for one of
 * the database kinds named by DataBaseConnectInfo's DBTYPE_MYSQL, DBTYPE_ORACLE, DBTYPE_SQL_SERVER
 * and DBTYPE_SQLITE constants. The public constants hold the target name for each source type. The
 * single static method getSqlDataType first picks a branch by the database kind, then a case by
 * the column type, and returns the matching constant. No state is kept between calls, so calls may
 * come in any order. A kind or column type that no branch or case matches yields "VARCHAR".
 */
package com.rallalia.codegenerator.model;

/**
 * Holds only static members. Several source types share one target value: MYSQL_TYPE_LONG and
 * MYSQL_TYPE_FLOAT are both "REAL". Editing one constant changes only the switch cases that
 * reference that constant, not others that happen to share its value.
 */
public class SqlDataTypeMap {

	/**
	 * MySQL targets, selected by the lower-case names in the first switch; both "datetime" and
	 * "timestamp" end as "TIMESTAMP", and "tinyint" ends as "BIT".
	 */
	public static final String MYSQL_TYPE_INT = "INTEGER";
	public static final String MYSQL_TYPE_DOUBLE = "NUMERIC";
	public static final String MYSQL_TYPE_DATE = "DATE";
	public static final String MYSQL_TYPE_LONG = "REAL";
	public static final String MYSQL_TYPE_CHAR = "CHAR";
	public static final String MYSQL_TYPE_DATETIME = "TIMESTAMP";
	public static final String MYSQL_TYPE_VARCHAR = "VARCHAR";
	public static final String MYSQL_TYPE_FLOAT = "REAL";
	public static final String MYSQL_TYPE_BLOB = "BLOB";
	public static final String MYSQL_TYPE_DECIMAL = "DECIMAL";
	public static final String MYSQL_TYPE_TINYINT = "BIT";
	public static final String MYSQL_TYPE_TIMESTAMP = "TIMESTAMP";
	/**
	 * Holds the same "VARCHAR" that getSqlDataType starts with and returns when no case matches.
	 */
	public static final String MYSQL_TYPE_NONE = "VARCHAR";

	/**
	 * Oracle targets, selected by upper-case names such as "VARCHAR2" and "NUMBER", which map to
	 * "VARCHAR" and "DECIMAL".
	 */
	public static final String ORACLE_TYPE_VARCHAR2 = "VARCHAR";
	public static final String ORACLE_TYPE_BLOB = "BLOB";
	public static final String ORACLE_TYPE_CLOB = "CLOB";
	public static final String ORACLE_TYPE_CHAR = "CHAR";
	/**
	 * An Oracle DATE maps to "TIMESTAMP" rather than "DATE", so it reaches the same target as any
	 * TIMESTAMP column.
	 */
	public static final String ORACLE_TYPE_DATE = "TIMESTAMP";
	public static final String ORACLE_TYPE_LONG = "LONGVARCHAR";
	public static final String ORACLE_TYPE_NUMBER = "DECIMAL";
	public static final String ORACLE_TYPE_TIMESTAMP = "TIMESTAMP";
	/**
	 * Equal to the "VARCHAR" fallback the method returns for unmatched Oracle names.
	 */
	public static final String ORACLE_TYPE_NONE = "VARCHAR";


	/**
	 * SQL Server targets; date, datetime2 and datetimeoffset map to "NVARCHAR", while datetime and
	 * smalldatetime map to "TIMESTAMP".
	 */
	public static final String SQL_SERVER_TYPE_VARCHAR = "VARCHAR";
	public static final String SQL_SERVER_TYPE_NCHAR = "NCHAR";
	public static final String SQL_SERVER_TYPE_BIGINT = "BIGINT";
	public static final String SQL_SERVER_TYPE_BINARY = "BINARY";
	public static final String SQL_SERVER_TYPE_BIT = "BIT";
	public static final String SQL_SERVER_TYPE_CHAR = "CHAR";
	public static final String SQL_SERVER_TYPE_DATE = "NVARCHAR";
	public static final String SQL_SERVER_TYPE_DATETIME = "TIMESTAMP";
	public static final String SQL_SERVER_TYPE_DATETIME2 = "NVARCHAR";
	public static final String SQL_SERVER_TYPE_DATETIMEOFFSET = "NVARCHAR";
	public static final String SQL_SERVER_TYPE_DECIMAL = "DECIMAL";
	public static final String SQL_SERVER_TYPE_FLOAT = "DOUBLE";
	public static final String SQL_SERVER_TYPE_GEOGRAPHY = "LONGVARBINARY";
	public static final String SQL_SERVER_TYPE_GEOMETRY = "LONGVARBINARY";
	public static final String SQL_SERVER_TYPE_HIERARCHYID = "LONGVARBINARY";
	public static final String SQL_SERVER_TYPE_IMAGE = "LONGVARBINARY";
	public static final String SQL_SERVER_TYPE_INT = "INTEGER";
	public static final String SQL_SERVER_TYPE_MONEY = "DECIMAL";
	public static final String SQL_SERVER_TYPE_NTEXT = "LONGNVARCHAR";
	public static final String SQL_SERVER_TYPE_NUMERIC = "NUMERIC";
	public static final String SQL_SERVER_TYPE_NVARCHAR = "NVARCHAR";
	public static final String SQL_SERVER_TYPE_REAL = "REAL";
	public static final String SQL_SERVER_TYPE_SMALLDATETIME = "TIMESTAMP";
	public static final String SQL_SERVER_TYPE_SMALLINT = "SMALLINT";
	public static final String SQL_SERVER_TYPE_SMALLMONEY = "DECIMAL";
	public static final String SQL_SERVER_TYPE_SQL_VARIANT = "OTHER";
	public static final String SQL_SERVER_TYPE_TEXT = "LONGVARBINARY";
	public static final String SQL_SERVER_TYPE_TIME = "NVARCHAR";
	public static final String SQL_SERVER_TYPE_TIMESTAMP = "BINARY";
	public static final String SQL_SERVER_TYPE_TINYINT = "TINYINT";
	public static final String SQL_SERVER_TYPE_UNIQUEIDENTIFIER = "CHAR";
	public static final String SQL_SERVER_TYPE_VARBINARY = "VARBINARY";
	public static final String SQL_SERVER_TYPE_XML = "LONGNVARCHAR";


	/**
	 * SQLite targets collapse to three names: "INTEGER" for the whole-number and boolean types,
	 * "FLOAT" for the decimal and floating types, and "VARCHAR" for everything else, including the
	 * blob, image and date types.
	 */
	public static final String SQLITE_TYPE_BIGINT = "INTEGER";
	public static final String SQLITE_TYPE_BINARY = "VARCHAR";
	public static final String SQLITE_TYPE_BLOB = "VARCHAR";
	public static final String SQLITE_TYPE_BLOBTEXT = "VARCHAR";
	public static final String SQLITE_TYPE_BOOL = "INTEGER";
	public static final String SQLITE_TYPE_BOOLEAN = "INTEGER";
	public static final String SQLITE_TYPE_CHAR = "VARCHAR";
	public static final String SQLITE_TYPE_CLOB = "VARCHAR";
	public static final String SQLITE_TYPE_CURRENCY = "VARCHAR";
	public static final String SQLITE_TYPE_DATE = "VARCHAR";
	public static final String SQLITE_TYPE_DATETEXT = "VARCHAR";
	public static final String SQLITE_TYPE_DATETIME = "VARCHAR";
	public static final String SQLITE_TYPE_DEC = "FLOAT";
	public static final String SQLITE_TYPE_DECIMAL = "FLOAT";
	public static final String SQLITE_TYPE_DOUBLE = "FLOAT";
	public static final String SQLITE_TYPE_DOUBLEPRECISION = "FLOAT";
	public static final String SQLITE_TYPE_FLOAT = "FLOAT";
	public static final String SQLITE_TYPE_GRAPHIC = "VARCHAR";
	public static final String SQLITE_TYPE_GUID = "VARCHAR";
	public static final String SQLITE_TYPE_IMAGE = "VARCHAR";
	public static final String SQLITE_TYPE_INT = "INTEGER";
	public static final String SQLITE_TYPE_INT64 = "INTEGER";
	public static final String SQLITE_TYPE_INTEGER = "INTEGER";
	public static final String SQLITE_TYPE_LARGEINT = "INTEGER";
	public static final String SQLITE_TYPE_MEMO = "VARCHAR";
	public static final String SQLITE_TYPE_MONEY = "VARCHAR";
	public static final String SQLITE_TYPE_NCHAR = "VARCHAR";
	public static final String SQLITE_TYPE_NTEXT = "VARCHAR";
	public static final String SQLITE_TYPE_NUMBER = "FLOAT";
	public static final String SQLITE_TYPE_NUMERIC = "FLOAT";
	public static final String SQLITE_TYPE_NVARCHAR = "VARCHAR";
	public static final String SQLITE_TYPE_NVARCHAR2 = "VARCHAR";
	public static final String SQLITE_TYPE_PHOTO = "VARCHAR";
	public static final String SQLITE_TYPE_PICTURE = "VARCHAR";
	public static final String SQLITE_TYPE_RAW = "VARCHAR";
	public static final String SQLITE_TYPE_REAL = "FLOAT";
	public static final String SQLITE_TYPE_SMALLINT = "INTEGER";
	public static final String SQLITE_TYPE_SMALLMONEY = "VARCHAR";
	public static final String SQLITE_TYPE_TEXT = "VARCHAR";
	public static final String SQLITE_TYPE_TIME = "VARCHAR";
	public static final String SQLITE_TYPE_TIMESTAMP = "VARCHAR";
	public static final String SQLITE_TYPE_TINYINT = "INTEGER";
	public static final String SQLITE_TYPE_UNIQUEIDENTIFIER = "VARCHAR";
	public static final String SQLITE_TYPE_VARBINARY = "VARCHAR";
	public static final String SQLITE_TYPE_VARCHAR = "VARCHAR";
	public static final String SQLITE_TYPE_VARCHAR2 = "VARCHAR";
	public static final String SQLITE_TYPE_WORD = "VARCHAR";

	/**
	 * Returns the JDBC type name for colmnType under dbType. dbType must be non-null because it is
	 * dereferenced first. If dbType matches one of the four kinds, colmnType must also be
	 * non-null: the Oracle branch calls contains on it, and a switch on a null String throws
	 * NullPointerException. When dbType matches none of the kinds, colmnType is never read.
	 */
	public static String getSqlDataType(String colmnType,String dbType) {

		// Starting value that doubles as the fallback in every branch. For example, MySQL "bigint"
		// has no case, so it returns "VARCHAR".
		String javaType = MYSQL_TYPE_VARCHAR;
		// Only this comparison ignores case. The Oracle, SQL Server and SQLite checks use equals,
		// so for those kinds dbType must match the constant exactly.
		if (dbType.equalsIgnoreCase(DataBaseConnectInfo.DBTYPE_MYSQL)) {
			// A String switch compares with equals, so "INT" or "int unsigned" misses every case
			// and keeps "VARCHAR".
			switch (colmnType) {
				case "int":
					javaType = MYSQL_TYPE_INT;
					break;
				case "double":
					javaType = MYSQL_TYPE_DOUBLE;
					break;
				case "date":
					javaType = MYSQL_TYPE_DATE;
					break;
				case "long":
					javaType = MYSQL_TYPE_LONG;
					break;
				case "char":
					javaType = MYSQL_TYPE_CHAR;
					break;
				case "datetime":
					javaType = MYSQL_TYPE_DATETIME;
					break;
				case "float":
					javaType = MYSQL_TYPE_FLOAT;
					break;
				case "varchar":
				// Falls through to the varchar case, so "longtext" also yields "VARCHAR".
				case "longtext":
					javaType = MYSQL_TYPE_VARCHAR;
					break;
				case "blob":
					javaType = MYSQL_TYPE_BLOB;
					break;
				case "decimal":
					javaType = MYSQL_TYPE_DECIMAL;
					break;
				case "tinyint":
					javaType = MYSQL_TYPE_TINYINT;
					break;
				case "timestamp":
					javaType = MYSQL_TYPE_TIMESTAMP;
					break;
				default:
					break;
			}
		} else if (dbType.equals(DataBaseConnectInfo.DBTYPE_ORACLE)) {
			// Folds any name containing "TIMESTAMP" into the single TIMESTAMP case below. For
			// example, "TIMESTAMP(6)" becomes "TIMESTAMP" and returns "TIMESTAMP". Only the local
			// parameter is reassigned; the caller's string is untouched.
			if (colmnType.contains("TIMESTAMP"))
				colmnType = "TIMESTAMP";
			// Upper-case names only, unlike the other branches. There is no default case, so
			// unmatched names such as "NVARCHAR2" or "NUMBER(10)" keep "VARCHAR".
			switch (colmnType) {
				case "VARCHAR2":
					javaType = ORACLE_TYPE_VARCHAR2;
					break;
				case "BLOB":
					javaType = ORACLE_TYPE_BLOB;
					break;
				case "CLOB":
					javaType = ORACLE_TYPE_CLOB;
					break;
				case "CHAR":
					javaType = ORACLE_TYPE_CHAR;
					break;
				case "DATE":
					javaType = ORACLE_TYPE_DATE;
					break;
				case "LONG":
					javaType = ORACLE_TYPE_LONG;
					break;
				case "NUMBER":
					javaType = ORACLE_TYPE_NUMBER;
					break;
				case "TIMESTAMP":
					javaType = ORACLE_TYPE_TIMESTAMP;
					break;
			}
		} else if (dbType.equals(DataBaseConnectInfo.DBTYPE_SQL_SERVER)) {
			// Matches lower-case names only, each to its SQL_SERVER_TYPE_* JDBC type name, as the
			// mysql and oracle branches return JDBC type names.
			switch (colmnType) {
				case "smallint":
					javaType = SQL_SERVER_TYPE_SMALLINT;
					break;
				case "int":
					javaType = SQL_SERVER_TYPE_INT;
					break;
				case "bigint":
					javaType = SQL_SERVER_TYPE_BIGINT;
					break;
				case "numeric":
					javaType = SQL_SERVER_TYPE_NUMERIC;
					break;
				// decimal, money and smallmoney all end as "DECIMAL", while numeric keeps
				// "NUMERIC".
				case "decimal":
					javaType = SQL_SERVER_TYPE_DECIMAL;
					break;
				case "date":
					javaType = SQL_SERVER_TYPE_DATE;
					break;
				case "datetime2":
					javaType = SQL_SERVER_TYPE_DATETIME2;
					break;
				case "datetimeoffset":
					javaType = SQL_SERVER_TYPE_DATETIMEOFFSET;
					break;
				case "text":
					javaType = SQL_SERVER_TYPE_TEXT;
					break;
				case "nchar":
					javaType = SQL_SERVER_TYPE_NCHAR;
					break;
				case "char":
					javaType = SQL_SERVER_TYPE_CHAR;
					break;
				case "varchar":
					javaType = SQL_SERVER_TYPE_VARCHAR;
					break;
				case "nvarchar":
					javaType = SQL_SERVER_TYPE_NVARCHAR;
					break;
				case "ntext":
					javaType = SQL_SERVER_TYPE_NTEXT;
					break;
				case "xml":
					javaType = SQL_SERVER_TYPE_XML;
					break;
				case "smalldatetime":
					javaType = SQL_SERVER_TYPE_SMALLDATETIME;
					break;
				case "datetime":
					javaType = SQL_SERVER_TYPE_DATETIME;
					break;
				case "money":
					javaType = SQL_SERVER_TYPE_MONEY;
					break;
				case "smallmoney":
					javaType = SQL_SERVER_TYPE_SMALLMONEY;
					break;
				case "bit":
					javaType = SQL_SERVER_TYPE_BIT;
					break;
				case "tinyint":
					javaType = SQL_SERVER_TYPE_TINYINT;
					break;
				case "real":
					javaType = SQL_SERVER_TYPE_REAL;
					break;
				case "float":
					javaType = SQL_SERVER_TYPE_FLOAT;
					break;
				// In SQL Server, timestamp is a binary row-version value, not a date.
				case "timestamp":
					javaType = SQL_SERVER_TYPE_TIMESTAMP;
					break;
				case "varbinary":
					javaType = SQL_SERVER_TYPE_VARBINARY;
					break;
				case "image":
					javaType = SQL_SERVER_TYPE_IMAGE;
					break;
				case "binary":
					javaType = SQL_SERVER_TYPE_BINARY;
					break;
				case "geometry":
					javaType = SQL_SERVER_TYPE_GEOMETRY;
					break;
				case "geography":
					javaType = SQL_SERVER_TYPE_GEOGRAPHY;
					break;
				case "hierarchyid":
					javaType = SQL_SERVER_TYPE_HIERARCHYID;
					break;
				case "sql_variant":
					javaType = SQL_SERVER_TYPE_SQL_VARIANT;
					break;
				case "uniqueidentifier":
					javaType = SQL_SERVER_TYPE_UNIQUEIDENTIFIER;
					break;
			}
		} else if (dbType.equals(DataBaseConnectInfo.DBTYPE_SQLITE)) {
			// SQLite's lower-cased type names, one case for each SQLITE_TYPE_* constant.
			switch (colmnType) {
				// The same name can give different results by kind: "bigint" yields "INTEGER" here
				// but "BIGINT" in the SQL Server branch, so the result depends on dbType as well
				// as colmnType.
				case "bigint":
					javaType = SQLITE_TYPE_BIGINT;
					break;
				case "binary":
					javaType = SQLITE_TYPE_BINARY;
					break;
				case "blob":
					javaType = SQLITE_TYPE_BLOB;
					break;
				case "blobtext":
					javaType = SQLITE_TYPE_BLOBTEXT;
					break;
				case "bool":
					javaType = SQLITE_TYPE_BOOL;
					break;
				case "boolean":
					javaType = SQLITE_TYPE_BOOLEAN;
					break;
				case "char":
					javaType = SQLITE_TYPE_CHAR;
					break;
				case "clob":
					javaType = SQLITE_TYPE_CLOB;
					break;
				case "currency":
					javaType = SQLITE_TYPE_CURRENCY;
					break;
				case "date":
					javaType = SQLITE_TYPE_DATE;
					break;
				case "datetext":
					javaType = SQLITE_TYPE_DATETEXT;
					break;
				case "datetime":
					javaType = SQLITE_TYPE_DATETIME;
					break;
				case "dec":
					javaType = SQLITE_TYPE_DEC;
					break;
				case "decimal":
					javaType = SQLITE_TYPE_DECIMAL;
					break;
				case "double":
					javaType = SQLITE_TYPE_DOUBLE;
					break;
				// The only case containing a space; the input must be exactly "double precision"
				// with a single space to reach "FLOAT".
				case "double precision":
					javaType = SQLITE_TYPE_DOUBLEPRECISION;
					break;
				case "float":
					javaType = SQLITE_TYPE_FLOAT;
					break;
				case "graphic":
					javaType = SQLITE_TYPE_GRAPHIC;
					break;
				case "guid":
					javaType = SQLITE_TYPE_GUID;
					break;
				case "image":
					javaType = SQLITE_TYPE_IMAGE;
					break;
				case "int":
					javaType = SQLITE_TYPE_INT;
					break;
				case "int64":
					javaType = SQLITE_TYPE_INT64;
					break;
				case "integer":
					javaType = SQLITE_TYPE_INTEGER;
					break;
				case "largeint":
					javaType = SQLITE_TYPE_LARGEINT;
					break;
				case "memo":
					javaType = SQLITE_TYPE_MEMO;
					break;
				case "money":
					javaType = SQLITE_TYPE_MONEY;
					break;
				case "nchar":
					javaType = SQLITE_TYPE_NCHAR;
					break;
				case "ntext":
					javaType = SQLITE_TYPE_NTEXT;
					break;
				case "number":
					javaType = SQLITE_TYPE_NUMBER;
					break;
				case "numeric":
					javaType = SQLITE_TYPE_NUMERIC;
					break;
				case "nvarchar":
					javaType = SQLITE_TYPE_NVARCHAR;
					break;
				case "nvarchar2":
					javaType = SQLITE_TYPE_NVARCHAR2;
					break;
				case "photo":
					javaType = SQLITE_TYPE_PHOTO;
					break;
				case "picture":
					javaType = SQLITE_TYPE_PICTURE;
					break;
				case "raw":
					javaType = SQLITE_TYPE_RAW;
					break;
				case "real":
					javaType = SQLITE_TYPE_REAL;
					break;
				case "smallint":
					javaType = SQLITE_TYPE_SMALLINT;
					break;
				case "smallmoney":
					javaType = SQLITE_TYPE_SMALLMONEY;
					break;
				case "text":
					javaType = SQLITE_TYPE_TEXT;
					break;
				case "time":
					javaType = SQLITE_TYPE_TIME;
					break;
				case "timestamp":
					javaType = SQLITE_TYPE_TIMESTAMP;
					break;
				case "tinyint":
					javaType = SQLITE_TYPE_TINYINT;
					break;
				case "uniqueidentifier":
					javaType = SQLITE_TYPE_UNIQUEIDENTIFIER;
					break;
				case "varbinary":
					javaType = SQLITE_TYPE_VARBINARY;
					break;
				case "varchar":
					javaType = SQLITE_TYPE_VARCHAR;
					break;
				case "varchar2":
					javaType = SQLITE_TYPE_VARCHAR2;
					break;
				case "word":
					javaType = SQLITE_TYPE_WORD;
					break;
			}
		}
		// Always one of the constants above, so the result is never null on any path that does not
		// throw.
		return javaType;

	}
}
