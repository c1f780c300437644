<#include "common.ftl">
<%@ page contentType="text/html;charset=UTF-8" %>
<html>
<head><title>${table.tableComment!table.domainName}</title></head>
<body>
<form action="insert" method="post">
<#list table.columnInfos as col>
	<p>${col.columnName}: <input type="${col.dataType}" name="${prop(col)}"/></p>
</#list>
	<input type="submit" value="save"/>
</form>
</body>
</html>
