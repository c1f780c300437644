<#include "common.ftl">
<#assign d = "$">
<%@ page contentType="text/html;charset=UTF-8" %>
<html>
<head><title>${table.tableComment!table.domainName}</title></head>
<body>
<table>
<#list table.columnInfos as col>
	<tr><th>${col.columnName}</th><td>${d}{item.${prop(col)}}</td></tr>
</#list>
</table>
<a href="list">list</a>
</body>
</html>
