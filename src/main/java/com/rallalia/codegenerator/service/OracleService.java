/*
 * Reads Oracle's data dictionary views for the connected user to describe a table's columns, key
 * and comment, and to list that user's tables and default tablespace. getColumnByName first fills
 * a list of primary-key column names, then walks the column rows and marks each column found in
 * that list, so the key query must run before the column query. getJspDataType returns null and
 * getBaseTableScript does nothing.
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

public class OracleService extends BaseDatabaseFactory {
	public OracleService(DataBaseConnectInfo dataBaseConnectInfo) {
		super(dataBaseConnectInfo);
	}

	@Override
	public List<ColumnInfo> getColumnByName(final String dbName, final String tableName) {
		// Collects the name of each primary-key column. upper(?) matches Oracle's upper-case
		// storage of unquoted names.
		final List<String> pkColumnNames = new ArrayList<String>();
		// The subquery picks the table's 'P' constraint; a table without a primary key yields no
		// row, leaving the list empty so every column is marked false.
		String pkSql = "select column_name,position from user_cons_columns where constraint_name=(select constraint_name from user_constraints where table_name=upper(?) and constraint_type='P')";
		final List<ColumnInfo> columnInfos = new ArrayList<ColumnInfo>();
		jdbcTemplate.query(pkSql, new Object[] { tableName }, new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				pkColumnNames.add(rs.getString("column_name"));
			}
		});
		// Only the current user's tables are searched and dbName is not bound; Oracle treats
		// substr from position 0 as position 1, so USER_NAME gives upCo "U" and lwCo "ser_name".
		String sql = "select tab.TABLE_NAME,tab.COLUMN_NAME,tab.COLUMN_ID as ORDINAL_POSITION, tab.DATA_TYPE, tab.DATA_LENGTH as CHARACTER_MAXIMUM_LENGTH,tab.NULLABLE,comments.comments as COLUMN_COMMENT,"
		+"UPPer(substr(tab.COLUMN_NAME,0,1)) as upCo,LOWER(substr(tab.COLUMN_NAME,2,length(tab.COLUMN_NAME))) as lwCo from USER_TAB_COLS tab inner join user_col_comments comments "
		+"on comments.TABLE_NAME=tab.TABLE_NAME and comments.column_name=tab.COLUMN_NAME where tab.table_name = upper(?)";
		
		// With no ORDER BY the list follows the server's row order, while COLUMN_ID still gives
		// each column its position.
		jdbcTemplate.query(sql, new Object[] { tableName }, new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				ColumnInfo columnInfo = new ColumnInfo();
				String tableName = rs.getString("TABLE_NAME");
				String ColumnName = rs.getString("COLUMN_NAME");
				String order = rs.getString("ORDINAL_POSITION");
				String dataType = rs.getString("DATA_TYPE");
				String length = rs.getString("CHARACTER_MAXIMUM_LENGTH");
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
				// DATA_LENGTH is a length in bytes and is filled for numeric and date columns too,
				// for example 7 for DATE, so the 15 default applies only when it comes back empty.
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
				// Each key column is marked by its name.
				if(pkColumnNames.size()>0 && pkColumnNames.contains(ColumnName))
				{
					columnInfo.setPK(true);
				}else {
					columnInfo.setPK(false);
				}
				columnInfo.setUpCaseFist(upCo);
				columnInfo.setLowCaseOther(lwCo);
				columnInfo = richCloumnInfo(columnInfo,DataBaseConnectInfo.DBTYPE_ORACLE);
				columnInfos.add(columnInfo);
			}
		});
		return columnInfos;
	}

	@Override
	public List<String> getDataBase() {
		// Returns the connected user's default tablespace, one entry per row of user_users, as the
		// list of databases.
		String sql = "select username,default_tablespace from user_users";
		final List<String> tableSpace=new ArrayList<String>();
		jdbcTemplate.query(sql,new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				String space = rs.getString("default_tablespace");
				tableSpace.add(space);
			}
		});
		return tableSpace;
	}

	@Override
	public List<String> getTableByDB(String db) {
		try { 
			 final List<String> dbList = new ArrayList<String>();
			 // Lists the current user's tables from USER_TABLES, sorted by name, whatever db
			 // holds.
			 String sql ="SELECT DISTINCT TABLE_NAME FROM USER_TABLES ORDER BY TABLE_NAME";
			 jdbcTemplate.query(sql,new RowCallbackHandler() {
					@Override
					public void processRow(ResultSet rs) throws SQLException {
						dbList.add(rs.getString("TABLE_NAME"));
					}
				});
			return  dbList;
		} catch (Exception e) {
			// Any exception yields null rather than an empty list.
			return null;
		}
	}

	@Override
	public String getTableComment(String dbName, String tableName) {
		String tableComment = null;
		final List<String> comment = new ArrayList<String>();
		// Takes COMMENTS from the first matching row and returns null when no row matches; a table
		// without a comment also gives null.
		String executeSql="select * from user_tab_comments where table_name=upper(?)";
		jdbcTemplate.query(executeSql, new Object[]{tableName},new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				comment.add(rs.getString("COMMENTS"));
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
		return null;
	}

	@Override
	public void getBaseTableScript() {
		
	}

}
