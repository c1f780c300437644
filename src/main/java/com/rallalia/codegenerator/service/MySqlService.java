/*
 * Reads MySQL's information_schema to list schemas, tables, table comments and per-column details,
 * and runs a fixed set of base-table scripts from the classpath. Every query goes through the
 * inherited jdbcTemplate with a RowCallbackHandler that appends each row to a local list, so
 * results keep the order the server returns them in. getColumnByName builds a ColumnInfo for each
 * column row and passes it through the inherited richCloumnInfo with the MySQL type code before
 * collecting it.
 */
package com.rallalia.codegenerator.service;

import com.rallalia.codegenerator.model.ColumnInfo;
import com.rallalia.codegenerator.model.DataBaseConnectInfo;
import com.rallalia.codegenerator.util.PublicUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;

/**
 * MYSQL数据库工厂
 *
 */
public class MySqlService extends BaseDatabaseFactory {

	public MySqlService(DataBaseConnectInfo dataBaseConnectInfo) {
		super(dataBaseConnectInfo);
	}

	@Override
	public List<ColumnInfo> getColumnByName(String dbName, String tableName) {
		// tableName is bound first and dbName second, matching the order of the two placeholders;
		// upCo is the first character upper-cased and lwCo the rest with its case kept, so
		// "userName" gives "U" and "serName".
		String sql = "SELECT t.TABLE_SCHEMA,t.TABLE_NAME,t.COLUMN_NAME,t.ORDINAL_POSITION,t.DATA_TYPE,t.CHARACTER_MAXIMUM_LENGTH,t.COLUMN_KEY,t.COLUMN_COMMENT,"
				+ "UCASE(LEFT(t.COLUMN_NAME,1)) AS upCo,SUBSTRING(t.COLUMN_NAME,2) AS lwCo "
				+ "FROM information_schema.COLUMNS t WHERE t.TABLE_NAME= ? AND table_schema = ? ORDER BY t.ORDINAL_POSITION ASC";
		final List<ColumnInfo> columnInfos = new ArrayList<ColumnInfo>();
		jdbcTemplate.query(sql, new Object[] { tableName, dbName }, new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				ColumnInfo columnInfo = new ColumnInfo();
				String tableSchema = rs.getString("TABLE_SCHEMA");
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
				columnInfo.setTableSchema(tableSchema);
				columnInfo.setColumnName(ColumnName);
				// ORDINAL_POSITION arrives as text and is parsed back to the column's 1-based
				// position in the table.
				columnInfo.setOrder(Integer.parseInt(order));
				columnInfo.setTableName(tableName);
				columnInfo.setDbDataType(dataType);
				columnInfo.setDataType("text");
				// Character columns take CHARACTER_MAXIMUM_LENGTH. longtext, and any other column whose
				// maximum (such as longblob's 4294967295) would overflow an int, is set to 500.
				// Columns with no character length, such as numbers and dates, get 15.
				if (!PublicUtil.checkEmptyString(length)) {
					if(!"longtext".equals(dataType) && Long.parseLong(length) <= Integer.MAX_VALUE)
					{
						columnInfo.setLength(Integer.parseInt(length));
					}else {
						columnInfo.setLength(500);
					}
				} else {
					columnInfo.setLength(15);
				}
				// COLUMN_KEY is "PRI" for every column of the primary key, composite keys
				// included; other values such as "UNI" or "MUL" leave the PK flag as ColumnInfo
				// already holds it.
				if(!PublicUtil.checkEmptyString(columnKey)&& columnKey.equalsIgnoreCase("pri"))
				{
					columnInfo.setPK(true);
				}
				columnInfo.setUpCaseFist(upCo);
				columnInfo.setLowCaseOther(lwCo);
				// Whatever richCloumnInfo returns replaces the local object, and that returned
				// object is what the list holds.
				columnInfo = richCloumnInfo(columnInfo,DataBaseConnectInfo.DBTYPE_MYSQL);
				columnInfos.add(columnInfo);
			}
		});
		return columnInfos;
	}

	@Override
	public List<String> getDataBase() {
		 // Any exception yields null, while a server with no rows yields an empty list, so callers
		 // must tell the two apart.
		 try { 
			 final List<String> dbList = new ArrayList<String>();
			 // Schemas are taken from COLUMNS, so a schema holding no table or view with columns
			 // is not listed.
			 String sql ="SELECT DISTINCT t.TABLE_SCHEMA  FROM INFORMATION_SCHEMA.COLUMNS  t";
			 jdbcTemplate.query(sql, new RowCallbackHandler() {
					@Override
					public void processRow(ResultSet rs) throws SQLException {
						dbList.add(rs.getString("TABLE_SCHEMA"));
					}
				});
			return  dbList;
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public List<String> getTableByDB(String db) {
		try { 
			 final List<String> dbList = new ArrayList<String>();
			 // Views appear as well, since COLUMNS also holds view columns; each name appears
			 // once, sorted, and any exception again yields null.
			 String sql ="SELECT DISTINCT TABLE_NAME  FROM INFORMATION_SCHEMA.COLUMNS  t WHERE t.TABLE_SCHEMA=? ORDER BY TABLE_NAME";
			 jdbcTemplate.query(sql, new Object[] { db },new RowCallbackHandler() {
					@Override
					public void processRow(ResultSet rs) throws SQLException {
						dbList.add(rs.getString("TABLE_NAME"));
					}
				});
			return  dbList;
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public String getTableComment(String dbName, String tableName) {
		// Returns the table_comment of the first matching row, or null when no row matches the
		// schema and table.
		String executeSql ="select  table_comment  from  INFORMATION_SCHEMA.TABLES where table_schema=? and  table_name=?";
		String tableComment = null;
		final List<String> comment = new ArrayList<String>();
		jdbcTemplate.query(executeSql, new Object[] { dbName,tableName }, new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				comment.add(rs.getString("table_comment"));
			}
		});
		if(!PublicUtil.checkEmptyList(comment))
		{
			tableComment = comment.get(0);
		}
		return tableComment;
	}

	@Override
	public String getJspDataType(String dbdataType) {
		String dataType = "111";
		if("varchar".equals(dbdataType))
		{
			dataType = "Require";
		}
		else if("int".equals(dbdataType) || "tinyint".equals(dbdataType))
		{
			dataType = "Integer";
		}
		else if ("timestamp".equals(dbdataType) || "datetime".equals(dbdataType)) {
			dataType = "Date";
		}
		else if("decimal".equals(dbdataType) || "numeric".equals(dbdataType) || "double".equals(dbdataType))
		{
			dataType = "Double";
		}
		else if("longtext".equals(dbdataType))
		{
			dataType = "Text";
		}else{
			dataType = "Text";
		}
		
		return dataType;
	}

	@Override
	public void getBaseTableScript() {
		try {
			// The sixteen scripts run in this array's order, each read as UTF-8 from
			// /db/mysql/<name>.sql on the classpath.
			String[] filelist = {"t_sys_area","t_sys_department","t_sys_department_user","t_sys_dictionary","t_sys_find_pwd","t_sys_log","t_sys_organization","t_sys_position","t_sys_position_users","t_sys_resource","t_sys_role","t_sys_role_position","t_sys_role_resource","t_sys_user","t_sys_user_ext","t_sys_user_role"};
			if (filelist != null) {
				for(int i=0;i<filelist.length;i++)
				{
					String sqlText="";
					InputStreamReader reader = new InputStreamReader(getClass().getResourceAsStream("/db/mysql/"+filelist[i]+".sql"), "UTF-8");
					BufferedReader bufferedReader = new BufferedReader(reader);
					String sql=null;
					// Lines are joined with no separator, so each script must still be valid once
					// its line breaks are removed.
					while ((sql= bufferedReader.readLine())!=null) {
						sqlText+=sql ;
					}
					// The whole file goes to the inherited exeBaseTableSql as one string, and the
					// success message is printed only after that call returns.
					exeBaseTableSql(sqlText);
					System.out.println("表:"+filelist[i]+" 生成成功!");
					bufferedReader.close();
					reader.close();
				}
			}
		} catch (Exception ex) {
			// An exception, including a missing resource whose null stream makes the reader
			// constructor throw, ends the loop, so the scripts after it do not run.
			ex.printStackTrace();
		} 
		
	}


}
