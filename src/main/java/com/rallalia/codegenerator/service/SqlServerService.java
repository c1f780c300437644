/*
 * Builds one query over SQL Server's legacy catalog views and sys.extended_properties to describe
 * a user table's columns, and maps each row to a ColumnInfo passed through the inherited
 * richCloumnInfo with the SQL Server type code. Every selected value is cast to varchar, so each
 * is read as a string, and ORDINAL_POSITION is then parsed back to an int. Only getColumnByName
 * queries the server; the remaining overrides return null or do nothing.
 */
package com.rallalia.codegenerator.service;

import com.rallalia.codegenerator.model.ColumnInfo;
import com.rallalia.codegenerator.model.DataBaseConnectInfo;
import com.rallalia.codegenerator.util.PublicUtil;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;

/**
 * SqlServer 实现
 */
public class SqlServerService extends BaseDatabaseFactory {

	public SqlServerService(DataBaseConnectInfo dataBaseConnectInfo) {
		super(dataBaseConnectInfo);
	}

	@Override
	public List<ColumnInfo> getColumnByName(String dbName, String tableName) {
		StringBuilder sb= new StringBuilder();
		sb.append("SELECT cast(d. NAME as varchar(100)) AS TABLE_NAME,cast(a. NAME as varchar(200))  AS COLUMN_NAME, cast(a.colorder as varchar(20)) AS ORDINAL_POSITION,cast(b. NAME  as  varchar(100))AS DATA_TYPE, ");
		// COLUMNPROPERTY 'PRECISION' gives the character length for string columns and the numeric
		// precision for number types, so an int column gets 10 rather than the 15 default.
		sb.append(" cast(COLUMNPROPERTY (a.id, a. NAME, 'PRECISION') as varchar(100)) AS CHARACTER_MAXIMUM_LENGTH,");
		// COLUMN_KEY is "1" when the column is in an index of its own table whose name belongs to a
		// PK object, and "0" otherwise.
		sb.append(" cast(isnull((SELECT 1 FROM sysobjects WHERE xtype = 'PK' AND NAME IN ( SELECT NAME FROM sysindexes WHERE");
		sb.append(" id = a.id AND indid IN ( SELECT indid FROM sysindexkeys WHERE id = a.id AND colid = a.colid ))),'0') as varchar(2))AS COLUMN_KEY,");
		// Missing comments become '' in SQL through isnull, so the null check below does not fire
		// for them.
		sb.append(" cast(a.isnullable as varchar(2)) AS IS_NULLABLE,cast(isnull(e.text, '') as varchar(300)) AS DEFAULT_VALUE,cast(isnull(g.VALUE, '') as varchar(500)) AS COLUMN_COMMENT,");
		// upCo is the first letter upper-cased and lwCo the rest lower-cased; a one-letter name
		// gives RIGHT(name, 0), an empty lwCo.
		sb.append(" Upper(LEFT(a. NAME, 1)) AS upCo,lower(RIGHT (a. NAME, len(a. NAME) - 1)) AS lwCo ");
		sb.append(" FROM syscolumns a LEFT JOIN systypes b ON a.xusertype = b.xusertype INNER JOIN sysobjects d ON a.id = d.id");
		// d.xtype = 'U' keeps only user tables, leaving out views and system tables, and the table
		// named dtproperties is excluded by name.
		sb.append(" AND d.xtype = 'U' AND d. NAME <> 'dtproperties' LEFT JOIN syscomments e ON a.cdefault = e.id");
		sb.append(" LEFT JOIN sys.extended_properties g ON a.id = g.major_id AND a.colid = g.minor_id");
		sb.append(" LEFT JOIN sys.extended_properties f ON d.id = f.major_id AND f.minor_id = 0");
		// Only tableName is bound, so dbName has no effect and the current database is searched;
		// ordering by object id before colorder keeps each table's columns together when several
		// schemas hold a table of that name.
		sb.append(" WHERE d. NAME =? ORDER BY a.id, a.colorder");
		final List<ColumnInfo> columnInfos = new ArrayList<ColumnInfo>();
		jdbcTemplate.query(sb.toString(), new Object[] { tableName }, new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				ColumnInfo columnInfo = new ColumnInfo();
				String tableName = rs.getString("TABLE_NAME");
				String ColumnName = rs.getString("COLUMN_NAME");
				String order = rs.getString("ORDINAL_POSITION");
				String dataType = rs.getString("DATA_TYPE");
				String length = rs.getString("CHARACTER_MAXIMUM_LENGTH");
				// 是否是主键
				String columnKey = rs.getString("COLUMN_KEY");
				String comment = rs.getString("COLUMN_COMMENT");
				if (comment == null) {
					comment = "";
				}
				String upCo = rs.getString("upCo");
				String lwCo = rs.getString("lwCo");
				columnInfo.setColumnComment(comment);
				columnInfo.setColumnName(ColumnName);
				columnInfo.setOrder(Integer.parseInt(order));
				columnInfo.setTableName(tableName);
				columnInfo.setDbDataType(dataType);
				columnInfo.setDataType("text");
				if (!PublicUtil.checkEmptyString(length)) {
					if(!"longtext".equals(dataType))
					{
						columnInfo.setLength(Integer.parseInt(length));
					}else {
						columnInfo.setLength(500);
					}
				} else {
					columnInfo.setLength(15);
				}
				// Only "1" sets the flag; other columns keep the PK value ColumnInfo already
				// holds.
				if(!PublicUtil.checkEmptyString(columnKey)&& columnKey.equalsIgnoreCase("1"))
				{
					columnInfo.setPK(true);
				}
				columnInfo.setUpCaseFist(upCo);
				columnInfo.setLowCaseOther(lwCo);
				columnInfo = richCloumnInfo(columnInfo,DataBaseConnectInfo.DBTYPE_SQL_SERVER);
				columnInfos.add(columnInfo);
			}
		});
		return columnInfos;
	}

	/**
	 * This and the following overrides run no query and return null or nothing, so callers must
	 * handle null.
	 */
	@Override
	public String getTableComment(String dbName, String tableName) {
		return null;
	}

	@Override
	public List<String> getDataBase() {
		return null;
	}

	@Override
	public List<String> getTableByDB(String db) {
		return null;
	}

	@Override
	public String getJspDataType(String dbdataType) {
		return null;
	}

	@Override
	public void getBaseTableScript() {
		
	}

}
