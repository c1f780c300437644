CREATE TABLE IF NOT EXISTS t_sys_resource (id bigint NOT NULL AUTO_INCREMENT,
name varchar(64) NOT NULL,
url varchar(255),
permission varchar(128),
parent_id bigint,
sort int,
PRIMARY KEY (id)) COMMENT='resource (menu or permission)';
